// Stand-in for Thaumcraft API: the aura, one stored amount.
package thaumcraft.common.aura;

import net.minecraft.world.World;

public class AuraManager
{
	public static int aura;

	public static boolean decreaseClosestAura(World world, double x, double y, double z, int amount)
	{
		// Coordinates are ignored; Thaumcraft draws from the nearest aura node.
		if (aura < amount)
			return false;
		aura -= amount;
		return true;
	}
}

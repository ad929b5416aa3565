// Stand-in for Minecraft 1.5.2: world information.
package net.minecraft.world.storage;

public class WorldInfo
{
	public int func_76076_i() // getDimension
	{
		// Always 0 here; Minecraft returns the saved dimension.
		return 0;
	}
}

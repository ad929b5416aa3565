// Stand-in for BuildCraft: pipe helpers.
package buildcraft.core.utils;

import net.minecraft.item.ItemStack;

public class Utils
{
	public static float getPipeFloorOf(ItemStack stack)
	{
		return 0.4F;
	}
}

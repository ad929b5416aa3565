/*
 * Reads a stack's upgrades compound, which is where SocketHelper looks for Wing.
 */
package bluedart.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class UpgradeHelper
{
	/**
	 * The stack's upgrades, by name (e.g. "Charge") to level. Never null: a stack without them gives
	 * an empty compound.
	 */
	public static NBTTagCompound getUpgradeCompound(ItemStack stack)
	{
		if (stack != null && stack.func_77942_o())
		{
			return stack.func_77978_p().func_74775_l("upgrades");
		}
		// A null or untagged stack gets a fresh compound that is not attached to it, so writes to
		// it are lost.
		return new NBTTagCompound();
	}
}

// Stand-in for Forge: armor with its own damage handling.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor
{
	ArmorProperties getProperties(EntityLiving player, ItemStack armor, DamageSource source, double damage, int slot);

	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	void damageArmor(EntityLiving entity, ItemStack stack, DamageSource source, int damage, int slot);

	public static class ArmorProperties
	{
		/**
		 * Arguments are dropped; Forge stores them as public fields.
		 */
		public ArmorProperties(int priority, double ratio, int max)
		{
		}
	}
}

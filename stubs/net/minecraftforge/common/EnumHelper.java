// Stand-in for Forge: makes new armor materials.
package net.minecraftforge.common;

import net.minecraft.item.EnumArmorMaterial;

public class EnumHelper
{
	public static EnumArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		// Only durability is kept; Forge uses every argument.
		return new EnumArmorMaterial(durability);
	}
}

// Stand-in for Minecraft 1.5.2: an armor item.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType)
	{
		super(id);
		maxDamage = material.func_78046_a(armorType);
		maxStackSize = 1;
	}
}

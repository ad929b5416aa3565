// Stand-in for Minecraft 1.5.2: an armor material (Forge's EnumHelper makes new ones).
package net.minecraft.item;

public class EnumArmorMaterial
{
	private final int durabilityFactor;

	public EnumArmorMaterial(int durabilityFactor)
	{
		this.durabilityFactor = durabilityFactor;
	}

	public int func_78046_a(int armorType) // getDurability
	{
		return new int[] { 11, 16, 15, 13 }[armorType] * durabilityFactor;
	}
}

// Stand-in for Minecraft 1.5.2: item rarity.
package net.minecraft.item;

public enum EnumRarity
{
	/**
	 * Only two of Minecraft's four rarities exist here.
	 */
	common, rare
}

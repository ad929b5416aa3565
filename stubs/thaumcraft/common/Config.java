// Stand-in for Thaumcraft API: Thaumcraft's config holding the repair enchantment.
package thaumcraft.common;

import net.minecraft.enchantment.Enchantment;

public class Config
{
	public static Enchantment enchRepair;
}

// Stand-in for Minecraft 1.5.2: an enchantment.
package net.minecraft.enchantment;

public class Enchantment
{
}

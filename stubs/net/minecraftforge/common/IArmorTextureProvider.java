// Stand-in for Forge: armor that names its own texture.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public interface IArmorTextureProvider
{
	String getArmorTextureFile(ItemStack stack);
}

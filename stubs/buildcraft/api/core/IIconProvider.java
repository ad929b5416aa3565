// Stand-in for BuildCraft: gives a pipe's icons.
package buildcraft.api.core;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

public interface IIconProvider
{
	Icon getIcon(int index);

	void registerIcons(IconRegister register);
}

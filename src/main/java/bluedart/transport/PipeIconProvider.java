/*
 * Shared icon set for the Force pipe, filled by registerIcons.
 */
package bluedart.transport;

import buildcraft.api.core.IIconProvider;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;

/**
 * The Force pipe's icons: index 0 without a Member Card, 1 with one.
 */
public class PipeIconProvider implements IIconProvider
{
	public static PipeIconProvider instance = new PipeIconProvider();

	private Icon[] icons = new Icon[2];

	@Override
	public Icon getIcon(int iconIndex)
	{
		// Returns null until registerIcons has run; any index other than 0 or 1 throws
		// ArrayIndexOutOfBoundsException.
		return icons[iconIndex];
	}

	@Override
	public void registerIcons(IconRegister register)
	{
		icons[0] = register.func_94245_a("Dartcraft:forcePipe");
		icons[1] = register.func_94245_a("Dartcraft:forcePipeCard");
	}
}

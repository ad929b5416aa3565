// Stand-in for Minecraft 1.5.2: the GUI size (unscaled here).
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
	private final double width;
	private final double height;

	public ScaledResolution(GameSettings settings, int width, int height)
	{
		// The sizes stay unscaled here; Minecraft divides them by the GUI scale factor.
		this.width = width;
		this.height = height;
	}

	public double func_78327_c()
	{
		return width;
	}

	public double func_78324_d()
	{
		return height;
	}

	public int func_78326_a()
	{
		return (int) width;
	}

	public int func_78328_b()
	{
		return (int) height;
	}
}

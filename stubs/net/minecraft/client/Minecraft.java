// Stand-in for Minecraft 1.5.2: the client game.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	public EntityPlayer field_71439_g; // thePlayer
	public EntityLiving field_71451_h; // renderViewEntity
	public boolean field_71415_G = true; // inGameHasFocus
	public GameSettings field_71474_y = new GameSettings();
	public int field_71443_c = 854; // displayWidth
	public int field_71440_d = 480; // displayHeight
	public RenderEngine field_71446_o = new RenderEngine();

	public static Minecraft func_71410_x() // getMinecraft
	{
		return instance;
	}

	public static boolean func_71382_s() // isGuiEnabled
	{
		// This stub always gives true; Minecraft gives false while the GUI is hidden.
		return true;
	}
}

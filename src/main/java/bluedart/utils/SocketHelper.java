/*
 * Answers flight questions for a player from worn upgrades and the config.
 */
package bluedart.utils;

import bluedart.core.Config;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SocketHelper
{
	/**
	 * True when a worn armor piece carries the Wing upgrade.
	 */
	public static boolean canPlayerFly(EntityPlayer player)
	{
		// Indices 1 to 4 are read with func_71124_b; WingMeterTest places pieces in 1 and 4.
		for (int i = 1; i <= 4; i++)
		{
			ItemStack armor = player.func_71124_b(i);
			if (armor != null && UpgradeHelper.getUpgradeCompound(armor).func_74764_b("Wing"))
			{
				return true;
			}
		}
		return false;
	}

	public static int getMaxFlight(EntityPlayer player)
	{
		// Ignores the player and returns Config.maxFlight.
		return Config.maxFlight;
	}
}

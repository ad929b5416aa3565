/*
 * Server-side proxy defaults: no client instance, no render registration, and one shared Random;
 * isSimulating is the negation of the world's field_72995_K.
 */
package bluedart.proxy;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ProxyCommon
{
	public static Random rand = new Random();

	public boolean isSimulating(World world)
	{
		return !world.field_72995_K;
	}

	public Minecraft getClientInstance()
	{
		return null;
	}

	public void registerRenderInformation()
	{
	}
}

/*
 * Client proxy: hands out the client instance and registers the wing meter and the Tile Box item
 * renderer.
 */
package bluedart.proxy;

import bluedart.client.renderer.item.RenderItemTileBox;
import bluedart.client.ticker.WingMeter;
import bluedart.item.DartItem;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ProxyClient extends ProxyCommon
{
	@Override
	public Minecraft getClientInstance()
	{
		return Minecraft.func_71410_x();
	}

	@Override
	public void registerRenderInformation()
	{
		// One WingMeter serves as both tick handler and event listener, so the state its ticks
		// build up is what its render handling sees.
		WingMeter meter = new WingMeter();
		TickRegistry.registerTickHandler(meter, Side.CLIENT);
		MinecraftForge.EVENT_BUS.register(meter);
		MinecraftForgeClient.registerItemRenderer(DartItem.tileBox.field_77779_bT, new RenderItemTileBox());
	}
}

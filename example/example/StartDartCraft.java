/*
 * Runs the mod's three lifecycle handlers in order outside a running game, then reports through
 * System.out the item ids, client tick handlers, Tile Box renderer and integration registries they
 * filled. start is shared with the tests, which call it on fresh or edited config directories;
 * main calls it on run/config and reads the static registries afterwards.
 */
package example;

import bluedart.DartCraft;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyClient;

import buildcraft.api.gates.ActionManager;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.lang.reflect.Field;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import thaumcraft.api.ThaumcraftApi;

/**
 * Does the host's part of a start, as FML would, then prints what the mod set up.
 */
public class StartDartCraft
{
	public static void start(File configDir)
	{
		// Set by hand because nothing here injects the @SidedProxy field, and init calls
		// registerRenderInformation on it.
		Proxies.common = new ProxyClient();
		Loader.mods.add("BuildCraft|Transport");
		Loader.mods.add("Thaumcraft");
		DartCraft mod = new DartCraft();
		// Order matters: preInit loads the config whose ids init reads.
		mod.preInit(new FMLPreInitializationEvent(configDir));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
	}

	public static void main(String[] args) throws Exception
	{
		File configDir = new File("run/config");
		start(configDir);
		System.out.println("Config file: " + new File(configDir, "dartcraft.cfg"));
		for (Field field : DartItem.class.getDeclaredFields())
		{
			// ItemStack fields fail this check while ItemForceArmor fields pass it.
			if (Item.class.isAssignableFrom(field.getType()))
			{
				System.out.println("Item " + field.getName() + ": " + ((Item) field.get(null)).field_77779_bT);
			}
		}
		for (ITickHandler handler : TickRegistry.clientHandlers)
		{
			System.out.println("Client tick handler: " + handler.getLabel());
		}
		System.out.println("Tile Box renderer: " + MinecraftForgeClient.renderers.get(DartItem.tileBox.field_77779_bT).getClass().getName());
		System.out.println("Trigger providers: " + ActionManager.triggerProviders.size());
		System.out.println("Thaumcraft object tags: " + ThaumcraftApi.objectTags.size());
	}
}

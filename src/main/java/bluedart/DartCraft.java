/*
 * FML entry point: preInit loads the config from the given directory, init builds blocks, items,
 * the infuser tile entity and the side's renderers from those ids, and postInit hooks in
 * Thaumcraft. The handlers must run in this order, since init reads Config ids and the proxy's
 * registration uses items made just before it.
 */
package bluedart;

import bluedart.block.DartBlock;
import bluedart.core.Config;
import bluedart.integration.ThaumCraftIntegration;
import bluedart.integration.TriggerHandler;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.transport.PipeItemsForce;

import buildcraft.api.gates.ActionManager;
import buildcraft.transport.BlockGenericPipe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.logging.Logger;

import net.minecraft.tileentity.TileEntity;

@Mod(modid = "DartCraft", name = "DartCraft", version = "1.0")
public class DartCraft
{
	public static Logger dartLog = Logger.getLogger("DartCraft");

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		Config.load(event.getModConfigurationDirectory());
	}

	@Mod.Init
	public void init(FMLInitializationEvent event)
	{
		DartBlock.load();
		DartItem.load();
		TileEntity.func_70306_a(TileEntityForceInfuser.class, "forceInfuser");
		// Must follow DartItem.load, because the client proxy keys a renderer by tileBox's
		// field_77779_bT.
		Proxies.common.registerRenderInformation();

		if (Loader.isModLoaded("BuildCraft|Transport"))
		{
			// forcePipe is assigned only here, never by DartItem.load.
			DartItem.forcePipe = BlockGenericPipe.registerPipe(Config.pipeItemID, PipeItemsForce.class);
			ActionManager.registerTriggerProvider(new TriggerHandler());
		}
	}

	@Mod.PostInit
	public void postInit(FMLPostInitializationEvent event)
	{
		if (Config.thaumcraftIntegration && Loader.isModLoaded("Thaumcraft"))
		{
			ThaumCraftIntegration.load();
		}
	}
}

/*
 * Takes the first trigger provider registered in ActionManager once the mod has started. Checks
 * that it is the mod's TriggerHandler and how it answers for an infuser, other tiles and null
 * inputs.
 */
package bluedart.integration;

import static org.junit.Assert.*;
import bluedart.block.DartBlock;
import bluedart.tile.TileEntityForceInfuser;
import buildcraft.api.gates.ActionManager;
import buildcraft.api.gates.ITriggerProvider;
import example.StartDartCraft;
import java.nio.file.Files;
import net.minecraft.tileentity.TileEntity;
import org.junit.BeforeClass;
import org.junit.Test;

public class TriggerHandlerTest
{
	static ITriggerProvider provider;

	@BeforeClass
	public static void up() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
		provider = ActionManager.triggerProviders.get(0);
	}

	@Test
	public void triggers()
	{
		assertTrue(provider instanceof TriggerHandler);
		// An infuser gives an empty list. Any other tile, a null block, a null tile or a pipe
		// query gives null.
		assertTrue(provider.getNeighborTriggers(DartBlock.forceBrick, new TileEntityForceInfuser()).isEmpty());
		assertNull(provider.getNeighborTriggers(DartBlock.forceBrick, new TileEntity()));
		assertNull(provider.getNeighborTriggers(null, new TileEntityForceInfuser()));
		assertNull(provider.getNeighborTriggers(DartBlock.forceBrick, null));
		assertNull(provider.getPipeTriggers(null));
	}
}

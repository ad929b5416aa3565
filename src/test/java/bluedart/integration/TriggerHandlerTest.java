package bluedart.integration;

import static org.junit.Assert.*;
import bluedart.block.DartBlock;
import bluedart.tile.TileEntityForceInfuser;
import buildcraft.api.gates.*;
import example.StartDartCraft;
import java.nio.file.Files;
import net.minecraft.tileentity.TileEntity;
import org.junit.*;

public class TriggerHandlerTest
{
	static ITriggerProvider h;

	@BeforeClass
	public static void up() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
		h = ActionManager.triggerProviders.get(0);
	}

	@Test
	public void triggers()
	{
		assertTrue(h instanceof TriggerHandler);
		assertTrue(h.getNeighborTriggers(DartBlock.forceBrick, new TileEntityForceInfuser()).isEmpty());
		assertNull(h.getNeighborTriggers(DartBlock.forceBrick, new TileEntity()));
		assertNull(h.getNeighborTriggers(null, new TileEntityForceInfuser()));
		assertNull(h.getNeighborTriggers(DartBlock.forceBrick, null));
		assertNull(h.getPipeTriggers(null));
	}
}

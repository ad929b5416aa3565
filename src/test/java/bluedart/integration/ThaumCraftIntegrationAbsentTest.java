package bluedart.integration;

import static org.junit.Assert.*;
import bluedart.api.*;
import example.StartDartCraft;
import java.nio.file.Files;
import org.junit.*;

public class ThaumCraftIntegrationAbsentTest
{
	@BeforeClass
	public static void up() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	@Test
	public void loadWithoutItems()
	{
		assertTrue(ForceTransmutation.transmutations.isEmpty());
		assertTrue(DartAPI.fum.materials.isEmpty());
	}
}

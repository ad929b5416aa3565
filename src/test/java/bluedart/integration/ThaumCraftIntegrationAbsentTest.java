/*
 * Starts the mod with ItemApi.items left unfilled and expects the ThaumCraft integration to add no
 * transmutations and no upgrade materials.
 */
package bluedart.integration;

import static org.junit.Assert.*;
import bluedart.api.DartAPI;
import bluedart.api.ForceTransmutation;
import example.StartDartCraft;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;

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

/*
 * Exercises Config.load against a real file in a temporary directory. Each test starts from
 * freshly written defaults, rewrites chosen values in place, reloads, and checks how the values
 * are clamped, rounded, reset or rejected.
 */
package bluedart.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.StartDartCraft;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class ConfigTest
{
	private File dir;

	@Before
	public void writeDefaults() throws Exception
	{
		// Loading into an empty directory writes the default file that edit later rewrites.
		dir = Files.createTempDirectory("dart").toFile();
		Config.load(dir);
	}

	private void edit(String... edits) throws Exception
	{
		Path file = new File(dir, "dartcraft.cfg").toPath();
		String text = new String(Files.readAllBytes(file), "UTF-8");
		for (int i = 0; i < edits.length; i += 2)
		{
			// Arguments come as key, value pairs, and an odd count throws. Pattern.quote keeps
			// keys like Ore Per Vein (2-6) literal, and (?m) anchors per line, so every line with
			// that key is rewritten. $1 followed by digits still means group 1, because Matcher
			// only takes more digits when they name an existing group.
			text = text.replaceAll("(?m)^(\\s*" + Pattern.quote(edits[i]) + "=).*$", "$1" + edits[i + 1]);
		}
		Files.write(file, text.getBytes("UTF-8"));
	}

	private void load(String... edits) throws Exception
	{
		edit(edits);
		Config.load(dir);
	}

	@Test
	public void firstStartWritesDefaultsAndNextStartReadsEdits() throws Exception
	{
		dir = Files.createTempDirectory("dart").toFile();
		StartDartCraft.start(dir);
		String text = new String(Files.readAllBytes(new File(dir, "dartcraft.cfg").toPath()), "UTF-8");
		assertTrue(text.contains("Ore Per Vein (2-6)=4"));
		assertTrue(text.contains("Force Gem=6000"));
		assertTrue(text.matches("(?s).*block \\{[^}]*Force Pipe=1910.*"));

		// Expected: 10 clamps to 6, 23 rounds down to 16, 25 is out of range and resets to 8, -4
		// clamps to 0, and yes does not read as true.
		edit("Ore Per Vein (2-6)", "10", "Initial pack size (8-40)", "23", "DP damage (0-20)", "25", "Ender Tot Spawn Chance (0-3)", "-4", "Debug Punch", "yes");
		StartDartCraft.start(dir);
		assertEquals(6, Config.powerOreFreq);
		assertEquals(16, Config.packSize);
		assertEquals(8, Config.punchDamage);
		assertEquals(0, Config.enderTotChance);
		assertTrue(Config.shouldPunish);
		assertFalse(Config.debugPunch);
	}

	@Test
	public void rangesArePinnedToTheirBounds() throws Exception
	{
		// Every value lies below its range and is expected at the lower bound; the next load puts
		// each one above its range and expects the upper bound.
		load("Ore Per Vein (2-6)", "1", "Veins Per Chunk (2-16)", "1", "Nether Ore Frequency", "0.1", "Liquid Force Burn Time (7500 - 60000)", "100", "Ender Tot Spawn Chance (0-3)", "-1", "Max Ender Tots Per Spawn (1-2)", "0");
		assertEquals(2, Config.powerOreFreq);
		assertEquals(2, Config.powerOreRarity);
		assertEquals(0.5, Config.netherFreq, 0);
		assertEquals(7500, Config.burnTimeForce);
		assertEquals(0, Config.enderTotChance);
		assertEquals(1, Config.maxEnderTots);

		load("Ore Per Vein (2-6)", "7", "Veins Per Chunk (2-16)", "17", "Nether Ore Frequency", "3.0", "Liquid Force Burn Time (7500 - 60000)", "70000", "Ender Tot Spawn Chance (0-3)", "4", "Max Ender Tots Per Spawn (1-2)", "3");
		assertEquals(6, Config.powerOreFreq);
		assertEquals(16, Config.powerOreRarity);
		assertEquals(2.5, Config.netherFreq, 0);
		assertEquals(60000, Config.burnTimeForce);
		assertEquals(3, Config.enderTotChance);
		assertEquals(2, Config.maxEnderTots);
	}

	@Test
	public void packSizeRoundsDownToEightsBeforeClamping() throws Exception
	{
		// 45 rounds down to 40, which is in range; 5 rounds down to 0 and is then clamped up to 8.
		load("Initial pack size (8-40)", "45");
		assertEquals(40, Config.packSize);
		load("Initial pack size (8-40)", "5");
		assertEquals(8, Config.packSize);
	}

	@Test
	public void punchDamageOutOfRangeResetsToEight() throws Exception
	{
		load("DP damage (0-20)", "20");
		assertEquals(20, Config.punchDamage);
		// 20 is kept, so the upper bound is inclusive; -1 resets to 8 rather than clamping to 0.
		load("DP damage (0-20)", "-1");
		assertEquals(8, Config.punchDamage);
	}

	@Test
	public void onlyTrueTextReadsAsTrue() throws Exception
	{
		// TRUE in capitals reads as true, while 1 reads as false.
		load("Debug Punch", "TRUE", "Nerf Sturdy", "1");
		assertTrue(Config.debugPunch);
		assertFalse(Config.sturdyNerf);
	}

	@Test(expected = NumberFormatException.class)
	public void nonNumericIdStopsTheLoad() throws Exception
	{
		// A non-numeric id is not defaulted: the NumberFormatException escapes Config.load.
		load("Force Gem", "gem");
	}
}

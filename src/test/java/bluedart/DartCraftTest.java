/*
 * Checks that item ids follow the config file: a first start writes the defaults, an edit moves
 * the Force Gem, and a second start must build every listed item on its configured id.
 */
package bluedart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import bluedart.core.Config;
import bluedart.item.DartItem;

import example.StartDartCraft;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.item.Item;

import org.junit.Test;

public class DartCraftTest
{
	/**
	 * Pairs each public DartItem field with the config key it is configured under.
	 */
	private static final String[][] itemKeys = { { "gemForce", "Force Gem" }, { "ingotForce", "Force Ingot" }, { "goldenPower", "Golden Power Source" }, { "forceShard", "Force Shard" }, { "clipboard", "Clipboard" }, { "forceCap", "Force Cap" }, { "forceTunic", "Force Tunic" }, { "forcePants", "Force Pants" }, { "forceBoots", "Force Boots" }, { "fortune", "Fortune" }, { "forcePack", "Force Pack" }, { "forceTome", "Force Tome" }, { "forceSword", "Force Sword" }, { "forceRod", "Force Rod" }, { "forcePick", "Force Pickaxe" }, { "forceNugget", "Force Nugget" }, { "forceSpade", "Force Shovel" }, { "forceStick", "Force Stick" }, { "forceAxe", "Force Axe" }, { "forceGear", "Force Gear" }, { "forceBow", "Force Bow" }, { "forceShears", "Force Shears" }, { "rawLambchop", "Raw Lambchop" }, { "cookedLambchop", "Cooked Lambchop" }, { "milkContainer", "Milk Container" }, { "entityBottle", "Entity Bottle" }, { "forceFlask", "Force Flask" }, { "memberCard", "Member Card" }, { "magnetGlove", "Magnet Glove" }, { "tear", "Tear" }, { "claw", "Claw" }, { "soulWafer", "Soul Wafer" }, { "tileBox", "Tile Box" }, { "forcePipe", "Force Pipe" } };

	@Test
	public void startCreatesEveryItemOnTheConfiguredId() throws Exception
	{
		File dir = Files.createTempDirectory("dart").toFile();
		StartDartCraft.start(dir);
		Path file = new File(dir, "dartcraft.cfg").toPath();
		// This is a literal String.replace: if the default line is not exactly Force Gem=6000,
		// nothing changes and the 7256 check fails.
		Files.write(file, new String(Files.readAllBytes(file), "UTF-8").replace("Force Gem=6000", "Force Gem=7000").getBytes("UTF-8"));
		StartDartCraft.start(dir);

		// 7000 from the edit plus 256.
		assertEquals(7256, DartItem.gemForce.field_77779_bT);
		for (String[] itemKey : itemKeys)
		{
			Item item = (Item) DartItem.class.getField(itemKey[0]).get(null);
			// getItem's -1 would apply only to a missing key, giving 255 and a failure; the second
			// assertion requires the instance to sit in Item.field_77698_e at its own id.
			assertEquals(itemKey[0], 256 + Config.config.getItem(itemKey[1], -1).getInt(), item.field_77779_bT);
			assertSame(item, Item.field_77698_e[item.field_77779_bT]);
		}
	}
}

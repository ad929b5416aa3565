/*
 * Puts ThaumCraft items into ItemApi under fixed IDs, then starts the mod so they are present
 * while it loads. The checks then cover what the integration did with those items: object tags for
 * mod blocks and items by metadata, empty blacklists, a useAura method that was found,
 * transmutations of tools and armour, and repair materials.
 */
package bluedart.integration;

import static org.junit.Assert.*;
import static thaumcraft.api.ThaumcraftApi.objectTags;
import bluedart.api.DartAPI;
import bluedart.api.ForceTransmutation;
import bluedart.api.ForceUpgradeManager;
import bluedart.api.UpgradeMaterial;
import bluedart.block.DartBlock;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;
import example.StartDartCraft;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;
import thaumcraft.api.ItemApi;
import thaumcraft.api.ObjectTags;

public class ThaumCraftIntegrationTest
{
	/**
	 * The asserts expect each item's ID to be 256 above the number given to its constructor, so
	 * itemResource reads as 20256, itemShard as 20257, and the nine tools and armour pieces as
	 * 20258 to 20266.
	 */
	static String[] names = { "itemResource", "itemShard", "itemHoeThaumium", "itemAxeThaumium", "itemShovelThaumium", "itemPickThaumium", "itemSwordThaumium", "itemHelmetThaumium", "itemChestThaumium", "itemBootsThaumium", "itemLegsThaumium" };

	@BeforeClass
	public static void up() throws Exception
	{
		for (int i = 0; i < names.length; i++)
			ItemApi.items.put(names[i], new Item(20000 + i));
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	/**
	 * Returns the ObjectTags stored in objectTags under the list key (id, meta); null means
	 * nothing was registered for that pair.
	 */
	static ObjectTags tag(int id, int meta)
	{
		return objectTags.get(Arrays.asList(id, meta));
	}

	@Test
	public void load()
	{
		int brick = DartBlock.forceBrick.field_71990_ca, log = DartBlock.forceLog.field_71990_ca, milk = DartItem.milkContainer.field_77779_bT;
		// All sixteen brick metadata values share one tags object, and metadata 16 has none.
		for (int i = 0; i < 16; i++)
			assertSame(tag(brick, 0), tag(brick, i));
		assertNull(tag(brick, 16));
		assertNotNull(tag(log, 0));
		assertNotSame(tag(log, 0), tag(log, 1));
		assertSame(tag(milk, 0), tag(milk, 2));
		assertNull(tag(milk, 3));
		assertTrue(DartUtils.wrenchBlacklist.isEmpty() && DartAPI.bottleBlacklist.isEmpty());
		assertNotNull(ThaumCraftIntegration.useAura);
		// Expected counts, in names order from index 2: hoe 2, axe 3, shovel 1, pick 3, sword 2,
		// helmet 5, chest 8, boots 4, legs 7.
		int[] amounts = { 2, 3, 1, 3, 2, 5, 8, 4, 7 };
		for (int i = 0; i < 9; i++)
		{
			// Each piece is looked up at damage 9 and must give that count of itemResource (20256)
			// at damage 2.
			ItemStack out = ForceTransmutation.getTransmutable(new ItemStack(Item.field_77698_e[20258 + i], 1, 9)).getOutput();
			assertEquals(20256, out.field_77993_c);
			assertEquals(2, out.func_77960_j());
			assertEquals(amounts[i], out.field_77994_a);
		}
		// Six repair materials are expected, all itemShard (20257), with damage 0 to 5 in list
		// order, each worth 4.
		assertEquals(6, DartAPI.fum.materials.size());
		for (int i = 0; i < 6; i++)
		{
			UpgradeMaterial mat = DartAPI.fum.materials.get(i);
			assertEquals(20257, mat.itemID);
			assertEquals(i, mat.damage);
			assertEquals(ForceUpgradeManager.REPAIR.getID(), mat.upgradeID);
			assertEquals(4.0F, mat.value, 0);
		}
	}
}

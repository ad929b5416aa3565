package bluedart.integration;

import static org.junit.Assert.*;
import static thaumcraft.api.ThaumcraftApi.objectTags;
import bluedart.api.*;
import bluedart.block.DartBlock;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;
import example.StartDartCraft;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.item.*;
import org.junit.*;
import thaumcraft.api.*;

public class ThaumCraftIntegrationTest
{
	static String[] n = { "itemResource", "itemShard", "itemHoeThaumium", "itemAxeThaumium", "itemShovelThaumium", "itemPickThaumium", "itemSwordThaumium", "itemHelmetThaumium", "itemChestThaumium", "itemBootsThaumium", "itemLegsThaumium" };

	@BeforeClass
	public static void up() throws Exception
	{
		for (int i = 0; i < n.length; i++)
			ItemApi.items.put(n[i], new Item(20000 + i));
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	static ObjectTags tag(int id, int meta)
	{
		return objectTags.get(Arrays.asList(id, meta));
	}

	@Test
	public void load()
	{
		int b = DartBlock.forceBrick.field_71990_ca, l = DartBlock.forceLog.field_71990_ca, m = DartItem.milkContainer.field_77779_bT;
		for (int i = 0; i < 16; i++)
			assertSame(tag(b, 0), tag(b, i));
		assertNull(tag(b, 16));
		assertNotNull(tag(l, 0));
		assertNotSame(tag(l, 0), tag(l, 1));
		assertSame(tag(m, 0), tag(m, 2));
		assertNull(tag(m, 3));
		assertTrue(DartUtils.wrenchBlacklist.isEmpty() && DartAPI.bottleBlacklist.isEmpty());
		assertNotNull(ThaumCraftIntegration.useAura);
		int[] amt = { 2, 3, 1, 3, 2, 5, 8, 4, 7 };
		for (int i = 0; i < 9; i++)
		{
			ItemStack o = ForceTransmutation.getTransmutable(new ItemStack(Item.field_77698_e[20258 + i], 1, 9)).getOutput();
			assertEquals(20256, o.field_77993_c);
			assertEquals(2, o.func_77960_j());
			assertEquals(amt[i], o.field_77994_a);
		}
		assertEquals(6, DartAPI.fum.materials.size());
		for (int i = 0; i < 6; i++)
		{
			UpgradeMaterial u = DartAPI.fum.materials.get(i);
			assertEquals(20257, u.itemID);
			assertEquals(i, u.damage);
			assertEquals(ForceUpgradeManager.REPAIR.getID(), u.upgradeID);
			assertEquals(4.0F, u.value, 0);
		}
	}
}

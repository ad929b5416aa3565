package bluedart.transport;

import static bluedart.item.DartItem.*;
import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.core.Config;
import bluedart.utils.ItemInventory;
import buildcraft.core.EntityPassiveItem;
import buildcraft.transport.*;
import example.StartDartCraft;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.*;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.*;

public class PipeItemsForceTest
{
	static final ForgeDirection E = ForgeDirection.EAST;

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	static PipeItemsForce pipe(boolean oneOpen)
	{
		World w = new World();
		PipeItemsForce p = (PipeItemsForce) BlockGenericPipe.createPipe(forcePipe.field_77779_bT);
		BlockGenericPipe.placePipe(p, w, 0, 0, 0, Config.pipeBlockID, 0);
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
			if (oneOpen && d != ForgeDirection.UP)
				w.func_72832_d(d.offsetX, d.offsetY, d.offsetZ, 1, 0, 3);
		return p;
	}

	static ItemStack st(Item i, int n)
	{
		return new ItemStack(i, n);
	}

	static PipeItemsForce carded(String upgrade, int size, ItemStack... slots)
	{
		ItemStack card = st(memberCard, 1);
		ItemInventory inv = new ItemInventory(size, card);
		for (int i = 0; i < slots.length; i++)
			inv.func_70299_a(i, slots[i]);
		NBTTagCompound up = new NBTTagCompound();
		if (upgrade != null)
			up.func_74768_a(upgrade, 1);
		card.func_77978_p().func_74766_a("upgrades", up);
		PipeItemsForce p = pipe(false);
		EntityPlayer pl = new EntityPlayer(p.worldObj);
		pl.func_70062_b(0, card);
		assertTrue(p.blockActivated(pl));
		return p;
	}

	static EntityPassiveItem enter(PipeItemsForce p, ItemStack s, float speed)
	{
		EntityPassiveItem i = new EntityPassiveItem(p.worldObj, 0, 0, 0, s);
		i.setSpeed(speed);
		p.transport.entityEntering(i, E);
		return i;
	}

	static EntityData run(PipeItemsForce p, ItemStack s)
	{
		enter(p, s, 0);
		List<EntityData> t = p.transport.travelingEntities;
		EntityData d = t.get(t.size() - 1);
		while (d.progress < 0.5F)
			p.transport.updateEntity();
		return d;
	}

	static boolean pulled(PipeItemsForce p, Entity e)
	{
		int n = p.transport.travelingEntities.size();
		List w = p.worldObj.field_72996_f;
		if (!w.contains(e))
			p.worldObj.func_72838_d(e);
		p.onEntityCollidedWithBlock(e);
		return p.transport.travelingEntities.size() > n && !w.contains(e);
	}

	@Test
	public void speedDoubledWithinBounds()
	{
		PipeItemsForce p = pipe(true);
		assertEquals(0.1F, enter(p, null, 0.05F).getSpeed(), 1e-6);
		assertEquals(0.02F, enter(p, null, 0).getSpeed(), 1e-6);
		assertEquals(0.9F, enter(p, null, 0.6F).getSpeed(), 1e-6);
		EntityPassiveItem i = enter(p, null, 0.15F);
		p.readjustSpeed(i);
		assertEquals(0.6F, i.getSpeed(), 1e-6);
	}

	@Test
	public void suctionPullsItemsAndArrows()
	{
		PipeItemsForce p = pipe(true);
		ItemStack s = st(gemForce, 5);
		EntityItem e = new EntityItem(p.worldObj, 0, 1, 0, s);
		e.field_70159_w = 0.3;
		assertTrue(pulled(p, e));
		EntityData d = p.transport.travelingEntities.get(0);
		assertSame(s, d.item.getItemStack());
		assertEquals(ForgeDirection.DOWN, d.input);
		assertEquals(0.2F, d.item.getSpeed(), 1e-6);
		assertTrue(pulled(p, new EntityArrow(p.worldObj)));
		ItemStack a = p.transport.travelingEntities.get(1).item.getItemStack();
		assertEquals(Item.field_77704_l.field_77779_bT, a.field_77993_c);
		assertEquals(1, a.field_77994_a);
	}

	@Test
	public void suctionRefusals()
	{
		PipeItemsForce p = pipe(true);
		for (int i = 0; i < 33; i++)
			enter(p, st(gemForce, 1), 0);
		for (int i = 0; i < 60; i++)
			p.transport.updateEntity();
		List w = p.worldObj.field_72996_f;
		assertFalse(pulled(p, (Entity) w.get(1)));
		assertTrue(pulled(p, (Entity) w.get(0)));
		assertFalse(pulled(p, new EntityItem(p.worldObj, 0, 1, 0, st(gemForce, 0))));
		PipeItemsForce c = pipe(false);
		assertFalse(pulled(c, new EntityItem(c.worldObj, 0, 1, 0, st(gemForce, 1))));
	}

	@Test
	public void cardIsInsertedAndDropped()
	{
		PipeItemsForce c = carded(null, 16, st(gemForce, 1));
		ItemStack card = ((PipeLogicForce) c.logic).func_70301_a(0);
		assertSame(memberCard, card.func_77973_b());
		assertEquals(1, c.getIconIndex(ForgeDirection.UNKNOWN));
		ItemStack s = st(gemForce, 3);
		enter(c, s, 0);
		c.dropContents();
		List w = c.worldObj.field_72996_f;
		assertEquals(2, w.size());
		assertSame(s, ((EntityItem) w.get(0)).func_92059_d());
		assertSame(card, ((EntityItem) w.get(1)).func_92059_d());
	}

	@Test
	public void plainCardFilters()
	{
		PipeItemsForce p = carded(null, 16, null, st(gemForce, 1));
		assertEquals(E.getOpposite(), run(p, st(ingotForce, 1)).output);
		assertEquals(E, run(p, st(gemForce, 4)).output);
	}

	@Test
	public void forceCardTransmutes()
	{
		DartAPI.addForceTransmutation(st(forceNugget, 1), st(forceShard, 2), 1, false);
		PipeItemsForce p = carded("Force", 9, st(ingotForce, 1), st(forceNugget, 1));
		ItemStack out = run(p, st(forceNugget, 8)).item.getItemStack();
		assertEquals(forceShard.field_77779_bT, out.field_77993_c);
		assertEquals(16, out.field_77994_a);
		ItemStack in = st(ingotForce, 3);
		assertSame(in, run(p, in).item.getItemStack());
	}

	@Test
	public void forgeCardConvertsOres()
	{
		OreDictionary.registerOre("ingotX", st(tear, 1));
		OreDictionary.registerOre("ingotX", st(claw, 1));
		PipeItemsForce p = carded("Forge", 16, st(claw, 1));
		ItemStack in = st(tear, 5);
		in.func_77982_d(new NBTTagCompound());
		in.func_77978_p().func_74768_a("k", 7);
		ItemStack out = run(p, in).item.getItemStack();
		assertEquals(claw.field_77779_bT, out.field_77993_c);
		assertEquals(5, out.field_77994_a);
		assertEquals(7, out.func_77978_p().func_74762_e("k"));
		ItemStack none = st(fortune, 2);
		assertSame(none, run(p, none).item.getItemStack());
	}

	@Test
	public void craftCardCraftsWholeRecipe()
	{
		Item raw = rawLambchop, stick = forceStick;
		CraftingManager.func_77594_a().func_77592_b(st(cookedLambchop, 1), st(raw, 1), st(stick, 1), st(stick, 1));
		PipeItemsForce p = carded("Craft", 9, st(raw, 1), st(stick, 1), st(stick, 1));
		PipeLogicForce l = (PipeLogicForce) p.logic;
		List<EntityData> t = p.transport.travelingEntities;
		run(p, st(stick, 1));
		run(p, st(raw, 1));
		assertTrue(t.isEmpty());
		assertEquals(1, l.func_70301_a(1).field_77994_a);
		run(p, st(stick, 1));
		assertEquals(1, t.size());
		assertEquals(cookedLambchop.field_77779_bT, t.get(0).item.getItemStack().field_77993_c);
		for (int i = 1; i < 10; i++)
			assertNull(l.func_70301_a(i));
	}
}

/*
 * Covers the force pipe: the speed it gives items that enter, the suction of nearby dropped items
 * and arrows, and a member card held in its logic, whose Force, Forge and Craft upgrades transmute
 * items, swap ore-dictionary entries, or craft recipes from items passing through. Each pipe sits
 * at the origin of its own World. pipe(true) fills every neighbour except the one above with block
 * 1, while pipe(false) leaves all six empty. enter sends items travelling east, and run ticks the
 * transport until the newest item reaches progress 0.5, by which point its output and any card
 * change are expected to be set.
 */
package bluedart.transport;

import static bluedart.item.DartItem.claw;
import static bluedart.item.DartItem.cookedLambchop;
import static bluedart.item.DartItem.forceNugget;
import static bluedart.item.DartItem.forcePipe;
import static bluedart.item.DartItem.forceShard;
import static bluedart.item.DartItem.forceStick;
import static bluedart.item.DartItem.fortune;
import static bluedart.item.DartItem.gemForce;
import static bluedart.item.DartItem.ingotForce;
import static bluedart.item.DartItem.memberCard;
import static bluedart.item.DartItem.rawLambchop;
import static bluedart.item.DartItem.tear;
import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.core.Config;
import bluedart.utils.ItemInventory;
import buildcraft.core.EntityPassiveItem;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.EntityData;
import example.StartDartCraft;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.BeforeClass;
import org.junit.Test;

public class PipeItemsForceTest
{
	static final ForgeDirection EAST = ForgeDirection.EAST;

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	static PipeItemsForce pipe(boolean oneOpen)
	{
		World world = new World();
		PipeItemsForce pipe = (PipeItemsForce) BlockGenericPipe.createPipe(forcePipe.field_77779_bT);
		BlockGenericPipe.placePipe(pipe, world, 0, 0, 0, Config.pipeBlockID, 0);
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
			if (oneOpen && dir != ForgeDirection.UP)
				world.func_72832_d(dir.offsetX, dir.offsetY, dir.offsetZ, 1, 0, 3);
		return pipe;
	}

	static ItemStack stack(Item item, int size)
	{
		return new ItemStack(item, size);
	}

	/**
	 * The card's ItemInventory of the given size holds slots in order, and a null leaves a slot
	 * empty. At most one upgrade is added, at level 1. The player holding the card activates a new
	 * pipe(false), which must accept the card.
	 */
	static PipeItemsForce carded(String upgrade, int size, ItemStack... slots)
	{
		ItemStack card = stack(memberCard, 1);
		ItemInventory inv = new ItemInventory(size, card);
		for (int i = 0; i < slots.length; i++)
			inv.func_70299_a(i, slots[i]);
		NBTTagCompound up = new NBTTagCompound();
		if (upgrade != null)
			up.func_74768_a(upgrade, 1);
		card.func_77978_p().func_74766_a("upgrades", up);
		PipeItemsForce pipe = pipe(false);
		EntityPlayer player = new EntityPlayer(pipe.worldObj);
		player.func_70062_b(0, card);
		assertTrue(pipe.blockActivated(player));
		return pipe;
	}

	/**
	 * The item starts at the origin with the given speed; the pipe may change that speed on entry.
	 */
	static EntityPassiveItem enter(PipeItemsForce pipe, ItemStack stack, float speed)
	{
		EntityPassiveItem item = new EntityPassiveItem(pipe.worldObj, 0, 0, 0, stack);
		item.setSpeed(speed);
		pipe.transport.entityEntering(item, EAST);
		return item;
	}

	/**
	 * Takes the last entry of travelingEntities as the item just entered, so entering must append
	 * to that list.
	 */
	static EntityData run(PipeItemsForce pipe, ItemStack stack)
	{
		enter(pipe, stack, 0);
		List<EntityData> moving = pipe.transport.travelingEntities;
		EntityData data = moving.get(moving.size() - 1);
		while (data.progress < 0.5F)
			pipe.transport.updateEntity();
		return data;
	}

	/**
	 * The entity is added to the world first if it is not already loaded. The result is true only
	 * when the collision added a traveling item and the entity left the loaded list, so a refusal
	 * shows up as an unchanged count or an entity still loaded.
	 */
	static boolean pulled(PipeItemsForce pipe, Entity entity)
	{
		int count = pipe.transport.travelingEntities.size();
		List loaded = pipe.worldObj.field_72996_f;
		if (!loaded.contains(entity))
			pipe.worldObj.func_72838_d(entity);
		pipe.onEntityCollidedWithBlock(entity);
		return pipe.transport.travelingEntities.size() > count && !loaded.contains(entity);
	}

	@Test
	public void speedDoubledWithinBounds()
	{
		PipeItemsForce pipe = pipe(true);
		// Entry doubles speed within bounds: 0.05 becomes 0.1, 0 is raised to 0.02, and 0.6 stops
		// at 0.9 rather than 1.2. An item entered at 0.15 becomes 0.3, and readjustSpeed doubles
		// it again to 0.6.
		assertEquals(0.1F, enter(pipe, null, 0.05F).getSpeed(), 1e-6);
		assertEquals(0.02F, enter(pipe, null, 0).getSpeed(), 1e-6);
		assertEquals(0.9F, enter(pipe, null, 0.6F).getSpeed(), 1e-6);
		EntityPassiveItem item = enter(pipe, null, 0.15F);
		pipe.readjustSpeed(item);
		assertEquals(0.6F, item.getSpeed(), 1e-6);
	}

	@Test
	public void suctionPullsItemsAndArrows()
	{
		PipeItemsForce pipe = pipe(true);
		ItemStack stack = stack(gemForce, 5);
		// A stack of 5 gems one block above the pipe, with field_70159_w at 0.3, must enter as the
		// same stack from DOWN at speed 0.2.
		EntityItem entity = new EntityItem(pipe.worldObj, 0, 1, 0, stack);
		entity.field_70159_w = 0.3;
		assertTrue(pulled(pipe, entity));
		EntityData data = pipe.transport.travelingEntities.get(0);
		assertSame(stack, data.item.getItemStack());
		assertEquals(ForgeDirection.DOWN, data.input);
		assertEquals(0.2F, data.item.getSpeed(), 1e-6);
		// An arrow becomes a single stack of Item.field_77704_l.
		assertTrue(pulled(pipe, new EntityArrow(pipe.worldObj)));
		ItemStack arrow = pipe.transport.travelingEntities.get(1).item.getItemStack();
		assertEquals(Item.field_77704_l.field_77779_bT, arrow.field_77993_c);
		assertEquals(1, arrow.field_77994_a);
	}

	@Test
	public void suctionRefusals()
	{
		PipeItemsForce pipe = pipe(true);
		// After 33 items are entered and the transport is ticked 60 times, the entity at loaded
		// index 1 must be refused and the one at index 0 pulled.
		for (int i = 0; i < 33; i++)
			enter(pipe, stack(gemForce, 1), 0);
		for (int i = 0; i < 60; i++)
			pipe.transport.updateEntity();
		List loaded = pipe.worldObj.field_72996_f;
		assertFalse(pulled(pipe, (Entity) loaded.get(1)));
		assertTrue(pulled(pipe, (Entity) loaded.get(0)));
		// An empty stack is refused, and so is a normal stack at a pipe built with pipe(false).
		assertFalse(pulled(pipe, new EntityItem(pipe.worldObj, 0, 1, 0, stack(gemForce, 0))));
		PipeItemsForce closed = pipe(false);
		assertFalse(pulled(closed, new EntityItem(closed.worldObj, 0, 1, 0, stack(gemForce, 1))));
	}

	@Test
	public void cardIsInsertedAndDropped()
	{
		PipeItemsForce pipe = carded(null, 16, stack(gemForce, 1));
		// The card ends up in slot 0 of the pipe's PipeLogicForce, and the icon index for UNKNOWN
		// becomes 1.
		ItemStack card = ((PipeLogicForce) pipe.logic).func_70301_a(0);
		assertSame(memberCard, card.func_77973_b());
		assertEquals(1, pipe.getIconIndex(ForgeDirection.UNKNOWN));
		ItemStack stack = stack(gemForce, 3);
		enter(pipe, stack, 0);
		// Dropping contents spawns the traveling stack first and then the card, each as the same
		// stack object.
		pipe.dropContents();
		List loaded = pipe.worldObj.field_72996_f;
		assertEquals(2, loaded.size());
		assertSame(stack, ((EntityItem) loaded.get(0)).func_92059_d());
		assertSame(card, ((EntityItem) loaded.get(1)).func_92059_d());
	}

	@Test
	public void plainCardFilters()
	{
		// With a gem in the card's slot 1, a gem keeps going EAST, while an ingot, which the card
		// does not hold, is turned back the opposite way.
		PipeItemsForce pipe = carded(null, 16, null, stack(gemForce, 1));
		assertEquals(EAST.getOpposite(), run(pipe, stack(ingotForce, 1)).output);
		assertEquals(EAST, run(pipe, stack(gemForce, 4)).output);
	}

	@Test
	public void forceCardTransmutes()
	{
		// Registers one nugget to two shards, so 8 nuggets leave as 16 shards. The ingot, though
		// it is on the card, has no transmutation and passes through as the same stack.
		DartAPI.addForceTransmutation(stack(forceNugget, 1), stack(forceShard, 2), 1, false);
		PipeItemsForce pipe = carded("Force", 9, stack(ingotForce, 1), stack(forceNugget, 1));
		ItemStack out = run(pipe, stack(forceNugget, 8)).item.getItemStack();
		assertEquals(forceShard.field_77779_bT, out.field_77993_c);
		assertEquals(16, out.field_77994_a);
		ItemStack in = stack(ingotForce, 3);
		assertSame(in, run(pipe, in).item.getItemStack());
	}

	@Test
	public void forgeCardConvertsOres()
	{
		// tear and claw share the ore name ingotX, and the card holds claw. Five tears leave as
		// five claws and keep their NBT (k is 7), while fortune, which is not under ingotX, passes
		// through unchanged.
		OreDictionary.registerOre("ingotX", stack(tear, 1));
		OreDictionary.registerOre("ingotX", stack(claw, 1));
		PipeItemsForce pipe = carded("Forge", 16, stack(claw, 1));
		ItemStack in = stack(tear, 5);
		in.func_77982_d(new NBTTagCompound());
		in.func_77978_p().func_74768_a("k", 7);
		ItemStack out = run(pipe, in).item.getItemStack();
		assertEquals(claw.field_77779_bT, out.field_77993_c);
		assertEquals(5, out.field_77994_a);
		assertEquals(7, out.func_77978_p().func_74762_e("k"));
		ItemStack none = stack(fortune, 2);
		assertSame(none, run(pipe, none).item.getItemStack());
	}

	@Test
	public void craftCardCraftsWholeRecipe()
	{
		Item raw = rawLambchop, stick = forceStick;
		// Adds a recipe through func_77592_b from one raw lambchop and two force sticks to one
		// cooked lambchop.
		CraftingManager.func_77594_a().func_77592_b(stack(cookedLambchop, 1), stack(raw, 1), stack(stick, 1), stack(stick, 1));
		PipeItemsForce pipe = carded("Craft", 9, stack(raw, 1), stack(stick, 1), stack(stick, 1));
		PipeLogicForce logic = (PipeLogicForce) pipe.logic;
		List<EntityData> moving = pipe.transport.travelingEntities;
		run(pipe, stack(stick, 1));
		run(pipe, stack(raw, 1));
		// The first stick and the raw lambchop are taken in, so nothing travels yet, and logic
		// slot 1 holds a stack of 1.
		assertTrue(moving.isEmpty());
		assertEquals(1, logic.func_70301_a(1).field_77994_a);
		run(pipe, stack(stick, 1));
		// The last stick completes the recipe: one cooked lambchop travels on, and logic slots 1
		// to 9 are all emptied.
		assertEquals(1, moving.size());
		assertEquals(cookedLambchop.field_77779_bT, moving.get(0).item.getItemStack().field_77993_c);
		for (int i = 1; i < 10; i++)
			assertNull(logic.func_70301_a(i));
	}
}

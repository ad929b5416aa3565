/*
 * Covers the tile box item, which carries a block compound and a tile entity's saved NBT: its
 * name, placing the stored block and tile, the cases where it refuses, its dropped entity, and its
 * renderer. box builds every stack, writing an infuser's NBT under "tile" and the caller's
 * compound under "block". place uses the stack on (0, 64, 0) with side 1 and returns the block ID
 * then found at (0, 65, 0).
 */
package bluedart.item;

import static org.junit.Assert.*;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.ENTITY;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.INVENTORY;

import bluedart.block.DartBlock;
import bluedart.entity.EntityInvincibleItem;
import bluedart.tile.TileEntityForceInfuser;
import example.StartDartCraft;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemTileBoxTest
{
	static int brick;
	static EntityPlayer player;

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
		brick = DartBlock.forceBrick.field_71990_ca;
	}

	static NBTTagCompound brick()
	{
		// The compound that a brick stack with metadata 3 returns from func_77955_b; the placing
		// case expects that metadata on the placed block.
		return new ItemStack(brick, 1, 3).func_77955_b(new NBTTagCompound());
	}

	static ItemStack box(NBTTagCompound block)
	{
		NBTTagCompound tag = new NBTTagCompound(), tile = new NBTTagCompound();
		new TileEntityForceInfuser().func_70310_b(tile);
		tag.func_74766_a("tile", tile);
		tag.func_74766_a("block", block);
		ItemStack stack = new ItemStack(DartItem.tileBox);
		stack.func_77982_d(tag);
		return stack;
	}

	/**
	 * The player is kept in a static field so the caller can check afterwards what it holds. The
	 * stack goes into slot 0 before use, and sneak decides whether the player sneaks.
	 */
	static int place(World world, ItemStack stack, boolean sneak)
	{
		player = new EntityPlayer(world);
		player.func_70095_a(sneak);
		player.func_70062_b(0, stack);
		stack.func_77973_b().onItemUseFirst(stack, player, world, 0, 64, 0, 1, 0, 0, 0);
		return world.func_72798_a(0, 65, 0);
	}

	/**
	 * An inventory tile with no slots, used to show that the box will not place onto an inventory.
	 */
	static class Chest extends TileEntity implements IInventory
	{
		public int func_70302_i_()
		{
			return 0;
		}

		public ItemStack func_70301_a(int slot)
		{
			return null;
		}

		public void func_70299_a(int slot, ItemStack stack)
		{
		}
	}

	@Test
	public void namesStoredBlock()
	{
		// The name comes from the stored block; an empty block compound, or no NBT at all, falls
		// back to the box's own name.
		assertEquals("tile.forceBrick", box(brick()).func_82833_r());
		assertEquals("item.tileBox", box(new NBTTagCompound()).func_82833_r());
		assertEquals("item.tileBox", new ItemStack(DartItem.tileBox).func_82833_r());
	}

	@Test
	public void placesBlockAndTile()
	{
		World world = new World();
		ItemStack stack = box(brick());
		assertEquals(brick, place(world, stack, false));
		// The brick keeps metadata 3, the infuser tile is restored above the clicked block, and
		// the box is used up, so the player is left holding nothing.
		assertEquals(3, world.func_72805_g(0, 65, 0));
		assertTrue(world.func_72796_p(0, 65, 0) instanceof TileEntityForceInfuser);
		assertEquals(0, stack.field_77994_a);
		assertNull(player.func_71045_bC());
	}

	@Test
	public void refusesPlacing()
	{
		World client = new World();
		// Nothing is placed on a world with field_72995_K set.
		client.field_72995_K = true;
		assertEquals(0, place(client, box(brick()), false));
		World inv = new World();
		// An inventory at the clicked spot blocks placing unless the player sneaks.
		inv.func_72837_a(0, 64, 0, new Chest());
		assertEquals(0, place(inv, box(brick()), false));
		assertEquals(brick, place(inv, box(brick()), true));
		// A box without NBT, or with an empty block compound, places nothing.
		assertEquals(0, place(new World(), new ItemStack(DartItem.tileBox), false));
		assertEquals(0, place(new World(), box(new NBTTagCompound()), false));
		World full = new World();
		// With block 4 already set at the target spot, the box leaves it in place.
		full.func_72832_d(0, 65, 0, 4, 0, 2);
		assertEquals(4, place(full, box(brick()), false));
	}

	@Test
	public void dropsInvincibleBox()
	{
		World world = new World();
		EntityPlayer dropper = new EntityPlayer(world);
		// Position and motion get the distinct values 1 to 6 so that the copy of each one into the
		// dropped entity can be checked.
		dropper.field_70165_t = 1;
		dropper.field_70163_u = 2;
		dropper.field_70161_v = 3;
		dropper.field_70159_w = 4;
		dropper.field_70181_x = 5;
		dropper.field_70179_y = 6;
		ItemStack stack = box(brick());
		assertTrue(DartItem.tileBox.hasCustomEntity(stack));
		Entity entity = DartItem.tileBox.createEntity(world, dropper, stack);
		assertTrue(entity instanceof EntityInvincibleItem);
		assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6 }, new double[] { entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70159_w, entity.field_70181_x, entity.field_70179_y }, 0);
		// The dropped box takes no lava damage.
		assertFalse(entity.func_70097_a(new DamageSource("lava"), 5));
	}

	@Test
	public void rendersStoredBlock()
	{
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World());
		ItemStack stack = box(brick());
		// A box without NBT gets no custom renderer.
		assertNull(MinecraftForgeClient.getItemRenderer(new ItemStack(DartItem.tileBox), ENTITY));
		IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, ENTITY);
		RenderItem render = (RenderItem) RenderManager.field_78727_a.func_78715_a(EntityItem.class);
		// The renderer draws through the EntityItem renderer, whose lastRendered shows the stack
		// drawn: the stored brick, or block 4 for an empty block compound.
		renderer.renderItem(ENTITY, stack);
		assertEquals(brick, render.lastRendered.func_92059_d().field_77993_c);
		renderer.renderItem(INVENTORY, box(new NBTTagCompound()));
		assertEquals(4, render.lastRendered.func_92059_d().field_77993_c);
	}
}

package bluedart.item;

import static org.junit.Assert.*;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.*;

import bluedart.block.DartBlock;
import bluedart.entity.EntityInvincibleItem;
import bluedart.tile.TileEntityForceInfuser;
import example.StartDartCraft;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.client.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemTileBoxTest
{
	static int brick;
	static EntityPlayer p;

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
		brick = DartBlock.forceBrick.field_71990_ca;
	}

	static NBTTagCompound brick()
	{
		return new ItemStack(brick, 1, 3).func_77955_b(new NBTTagCompound());
	}

	static ItemStack box(NBTTagCompound block)
	{
		NBTTagCompound t = new NBTTagCompound(), n = new NBTTagCompound();
		new TileEntityForceInfuser().func_70310_b(n);
		t.func_74766_a("tile", n);
		t.func_74766_a("block", block);
		ItemStack s = new ItemStack(DartItem.tileBox);
		s.func_77982_d(t);
		return s;
	}

	static int place(World w, ItemStack s, boolean k)
	{
		p = new EntityPlayer(w);
		p.func_70095_a(k);
		p.func_70062_b(0, s);
		s.func_77973_b().onItemUseFirst(s, p, w, 0, 64, 0, 1, 0, 0, 0);
		return w.func_72798_a(0, 65, 0);
	}

	static class Chest extends TileEntity implements IInventory
	{
		public int func_70302_i_()
		{
			return 0;
		}

		public ItemStack func_70301_a(int i)
		{
			return null;
		}

		public void func_70299_a(int i, ItemStack s)
		{
		}
	}

	@Test
	public void namesStoredBlock()
	{
		assertEquals("tile.forceBrick", box(brick()).func_82833_r());
		assertEquals("item.tileBox", box(new NBTTagCompound()).func_82833_r());
		assertEquals("item.tileBox", new ItemStack(DartItem.tileBox).func_82833_r());
	}

	@Test
	public void placesBlockAndTile()
	{
		World w = new World();
		ItemStack s = box(brick());
		assertEquals(brick, place(w, s, false));
		assertEquals(3, w.func_72805_g(0, 65, 0));
		assertTrue(w.func_72796_p(0, 65, 0) instanceof TileEntityForceInfuser);
		assertEquals(0, s.field_77994_a);
		assertNull(p.func_71045_bC());
	}

	@Test
	public void refusesPlacing()
	{
		World c = new World();
		c.field_72995_K = true;
		assertEquals(0, place(c, box(brick()), false));
		World inv = new World();
		inv.func_72837_a(0, 64, 0, new Chest());
		assertEquals(0, place(inv, box(brick()), false));
		assertEquals(brick, place(inv, box(brick()), true));
		assertEquals(0, place(new World(), new ItemStack(DartItem.tileBox), false));
		assertEquals(0, place(new World(), box(new NBTTagCompound()), false));
		World full = new World();
		full.func_72832_d(0, 65, 0, 4, 0, 2);
		assertEquals(4, place(full, box(brick()), false));
	}

	@Test
	public void dropsInvincibleBox()
	{
		World w = new World();
		EntityPlayer d = new EntityPlayer(w);
		d.field_70165_t = 1;
		d.field_70163_u = 2;
		d.field_70161_v = 3;
		d.field_70159_w = 4;
		d.field_70181_x = 5;
		d.field_70179_y = 6;
		ItemStack s = box(brick());
		assertTrue(DartItem.tileBox.hasCustomEntity(s));
		Entity e = DartItem.tileBox.createEntity(w, d, s);
		assertTrue(e instanceof EntityInvincibleItem);
		assertArrayEquals(new double[] { 1, 2, 3, 4, 5, 6 }, new double[] { e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70159_w, e.field_70181_x, e.field_70179_y }, 0);
		assertFalse(e.func_70097_a(new DamageSource("lava"), 5));
	}

	@Test
	public void rendersStoredBlock()
	{
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World());
		ItemStack s = box(brick());
		assertNull(MinecraftForgeClient.getItemRenderer(new ItemStack(DartItem.tileBox), ENTITY));
		IItemRenderer r = MinecraftForgeClient.getItemRenderer(s, ENTITY);
		RenderItem ri = (RenderItem) RenderManager.field_78727_a.func_78715_a(EntityItem.class);
		r.renderItem(ENTITY, s);
		assertEquals(brick, ri.lastRendered.func_92059_d().field_77993_c);
		r.renderItem(INVENTORY, box(new NBTTagCompound()));
		assertEquals(4, ri.lastRendered.func_92059_d().field_77993_c);
	}
}

/*
 * Item that carries a captured block, as an item stack under "block", and its tile entity compound
 * under "tile", and puts them back into the world. Its name is the stored block stack's name
 * whenever the tile can be rebuilt. On use on the simulating side it moves one step off the
 * clicked face, rebuilds the tile, places the block and binds the tile to the new spot, then plays
 * a sound, sends an effect packet and uses up one item. When dropped it spawns as an
 * EntityInvincibleItem.
 */
package bluedart.item;

import bluedart.core.network.FXPacket;
import bluedart.entity.EntityInvincibleItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemTileBox extends DartItem
{
	public ItemTileBox(int id)
	{
		super(id);
		this.setUnlocalizedName("tileBox");
		// Passes null as the tab, so the item sits in no creative tab.
		this.func_77637_a(null);
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("tile"))
		{
			NBTTagCompound tileComp = stack.func_77978_p().func_74775_l("tile");
			ItemStack restore = ItemStack.func_77949_a(stack.func_77978_p().func_74775_l("block"));
			if (tileComp != null)
			{
				// The tile is rebuilt only to check that it loads; its name is taken from the
				// stored block stack.
				TileEntity tile = TileEntity.func_70317_c(tileComp);
				if (tile != null && restore != null)
				{
					return restore.func_82833_r();
				}
			}
		}
		return super.func_77628_j(stack);
	}

	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (!Proxies.common.isSimulating(world))
		{
			return false;
		}
		else if (world.func_72796_p(x, y, z) instanceof IInventory && !player.func_70093_af())
		{
			return false;
		}
		else if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("tile"))
		{
			return false;
		}
		// Sides 0 to 5 step to the neighbouring position, e.g. side 1 at y=64 places at y=65;
		// other values keep the clicked position.
		switch (side)
		{
		case 0:
			y--;
			break;
		case 1:
			y++;
			break;
		case 2:
			z--;
			break;
		case 3:
			z++;
			break;
		case 4:
			x--;
			break;
		case 5:
			x++;
			break;
		}
		NBTTagCompound tileComp = stack.func_77978_p().func_74775_l("tile");
		if (tileComp != null)
		{
			TileEntity tile = TileEntity.func_70317_c(tileComp);
			ItemStack blockStack = ItemStack.func_77949_a(stack.func_77978_p().func_74775_l("block"));
			// A missing stack or an id of 0 or less stops placement before the block array is
			// read.
			if (blockStack == null || blockStack.field_77993_c <= 0)
			{
				return false;
			}
			Block block = Block.field_71973_m[blockStack.field_77993_c];
			if (tile != null && blockStack != null)
			{
				if (!block.func_71930_b(world, x, y, z))
				{
					return false;
				}
				world.func_72832_d(x, y, z, blockStack.field_77993_c, blockStack.func_77960_j(), 2);
				// The tile's coordinates and world are rewritten before it is set at the position,
				// so it lives at the new spot and not its captured one.
				tile.field_70329_l = x;
				tile.field_70330_m = y;
				tile.field_70327_n = z;
				tile.func_70308_a(world);
				block.func_71860_a(world, x, y, z, player, blockStack);
				world.func_72837_a(x, y, z, tile);
				world.func_72908_a(x, y, z, "bluedart.magic", 1.0f, DartUtils.randomPitch());
				PacketDispatcher.sendPacketToAllAround(x, y, z, 20D, player.field_71093_bK, new FXPacket(21, x, y, z).getPacket());
				// Uses up one item; at zero, passes index 0 and null to player.func_70062_b to
				// empty that slot. Every path returns false, success included.
				stack.field_77994_a--;
				if (stack.field_77994_a <= 0)
				{
					player.func_70062_b(0, null);
				}
			}
		}
		return false;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		return true;
	}

	/**
	 * Copies the position and motion of the entity it replaces, so a thrown box keeps its path.
	 */
	public Entity createEntity(World world, Entity location, ItemStack itemstack)
	{
		EntityInvincibleItem invincibleItem = new EntityInvincibleItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
		invincibleItem.field_70159_w = location.field_70159_w;
		invincibleItem.field_70181_x = location.field_70181_x;
		invincibleItem.field_70179_y = location.field_70179_y;
		return invincibleItem;
	}
}

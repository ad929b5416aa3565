// Stand-in for BuildCraft: a pipe.
package buildcraft.transport;

import buildcraft.api.core.IIconProvider;
import buildcraft.api.transport.IPipe;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public abstract class Pipe implements IPipe
{
	public PipeTransportItems transport;
	public PipeLogic logic;
	public World worldObj;
	public int xCoord, yCoord, zCoord;
	public TileGenericPipe container;
	public final int itemID;

	public Pipe(PipeTransportItems transport, PipeLogic logic, int itemID)
	{
		this.transport = transport;
		this.logic = logic;
		this.itemID = itemID;
		transport.pipe = this;
	}

	public void setTile(TileGenericPipe tile)
	{
		container = logic.container = tile;
		worldObj = logic.worldObj = transport.worldObj = tile.field_70331_k;
		xCoord = logic.xCoord = tile.field_70329_l;
		yCoord = logic.yCoord = tile.field_70330_m;
		zCoord = logic.zCoord = tile.field_70327_n;
	}

	public abstract IIconProvider getIconProvider();

	public abstract int getIconIndex(ForgeDirection direction);

	public void onEntityCollidedWithBlock(Entity entity)
	{
	}

	public void onDropped(EntityItem item)
	{
	}

	public void dropContents()
	{
		transport.dropContents();
	}

	public boolean blockActivated(EntityPlayer player)
	{
		return logic.blockActivated(player);
	}

	/**
	 * This stub treats a side as open when the neighbouring block id is 0 and returns that side
	 * when exactly one is open; BuildCraft instead counts the pipe's connected sides.
	 */
	public ForgeDirection getOpenOrientation()
	{
		ForgeDirection open = ForgeDirection.UNKNOWN;
		int count = 0;
		for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS)
		{
			if (worldObj.func_72798_a(xCoord + d.offsetX, yCoord + d.offsetY, zCoord + d.offsetZ) == 0)
			{
				open = d;
				count++;
			}
		}
		return count == 1 ? open : ForgeDirection.UNKNOWN;
	}
}

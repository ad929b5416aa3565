// Stand-in for BuildCraft: moves items through a pipe.
package buildcraft.transport;

import buildcraft.api.transport.IPipedItem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class PipeTransportItems
{
	public IItemTravelingHook travelHook;
	public Pipe pipe;
	public World worldObj;
	public List<EntityData> travelingEntities = new ArrayList<EntityData>();
	private List<IPipedItem> toRemove = new ArrayList<IPipedItem>();
	private boolean ticking;

	public void entityEntering(IPipedItem item, ForgeDirection orientation)
	{
		travelingEntities.add(new EntityData(item, orientation));
		if (pipe instanceof IPipeTransportItemsHook)
			((IPipeTransportItemsHook) pipe).entityEntered(item, orientation);
	}

	public void scheduleRemoval(IPipedItem item)
	{
		toRemove.add(item);
		if (!ticking)
			removeScheduled();
	}

	private void removeScheduled()
	{
		for (IPipedItem item : toRemove)
			for (int i = travelingEntities.size() - 1; i >= 0; i--)
				if (travelingEntities.get(i).item == item)
					travelingEntities.remove(i);
		toRemove.clear();
	}

	public void updateEntity()
	{
		ticking = true;
		for (EntityData data : new ArrayList<EntityData>(travelingEntities))
		{
			if (toRemove.contains(data.item))
				continue;
			float before = data.progress;
			// Speed is not readjusted here; BuildCraft lets an IPipeTransportItemsHook pipe
			// readjust it as the item moves.
			data.progress += data.item.getSpeed();
			if (before < 0.5F && data.progress >= 0.5F)
			{
				// The item always leaves the way it came in, while BuildCraft picks an output
				// among the open sides, which an IPipeTransportItemsHook pipe may filter.
				data.output = data.input;
				if (travelHook != null)
					travelHook.centerReached(this, data);
			}
			if (data.progress < 1F || toRemove.contains(data.item))
				continue;
			travelingEntities.remove(data);
			ForgeDirection out = data.output;
			// Only an IInventory neighbour takes the item here; BuildCraft also hands it on to a
			// neighbouring pipe.
			TileEntity tile = worldObj.func_72796_p(pipe.xCoord + out.offsetX, pipe.yCoord + out.offsetY, pipe.zCoord + out.offsetZ);
			ItemStack stack = data.item.getItemStack();
			if (stack != null && tile instanceof IInventory)
				insert((IInventory) tile, stack);
			if (stack != null && stack.field_77994_a > 0)
				pipe.onDropped(drop(stack));
			if (travelHook != null)
				travelHook.endReached(this, data, tile);
		}
		ticking = false;
		removeScheduled();
	}

	private void insert(IInventory inv, ItemStack stack)
	{
		for (int pass = 0; pass < 2; pass++)
		{
			for (int i = 0; i < inv.func_70302_i_() && stack.field_77994_a > 0; i++)
			{
				ItemStack slot = inv.func_70301_a(i);
				if (pass == 1 && slot == null)
					inv.func_70299_a(i, stack.func_77979_a(Math.min(stack.field_77994_a, stack.func_77976_d())));
				else if (pass == 0 && slot != null && slot.field_77993_c == stack.field_77993_c && slot.func_77960_j() == stack.func_77960_j() && !slot.func_77942_o() && !stack.func_77942_o())
				{
					int moved = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
					if (moved > 0)
					{
						slot.field_77994_a += moved;
						stack.field_77994_a -= moved;
						inv.func_70299_a(i, slot);
					}
				}
			}
		}
	}

	private EntityItem drop(ItemStack stack)
	{
		EntityItem item = new EntityItem(worldObj, pipe.xCoord + 0.5, pipe.yCoord + 0.5, pipe.zCoord + 0.5, stack);
		worldObj.func_72838_d(item);
		return item;
	}

	public void dropContents()
	{
		for (EntityData data : travelingEntities)
			if (data.item.getItemStack() != null)
				drop(data.item.getItemStack());
		travelingEntities.clear();
	}
}

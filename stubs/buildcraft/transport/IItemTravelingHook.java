// Stand-in for BuildCraft: hooks on an item's way through a pipe.
package buildcraft.transport;

import net.minecraft.tileentity.TileEntity;

public interface IItemTravelingHook
{
	void drop(PipeTransportItems pipe, EntityData data);

	void centerReached(PipeTransportItems pipe, EntityData data);

	void endReached(PipeTransportItems pipe, EntityData data, TileEntity tile);
}

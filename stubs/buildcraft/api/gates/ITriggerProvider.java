// Stand-in for BuildCraft: supplies gate triggers.
package buildcraft.api.gates;

import buildcraft.api.transport.IPipe;
import java.util.LinkedList;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface ITriggerProvider
{
	LinkedList getPipeTriggers(IPipe pipe);

	LinkedList getNeighborTriggers(Block block, TileEntity tile);
}

// Stand-in for BuildCraft: a pipe's hooks for items entering it.
package buildcraft.transport;

import buildcraft.api.core.Position;
import buildcraft.api.transport.IPipedItem;
import java.util.LinkedList;
import net.minecraftforge.common.ForgeDirection;

public interface IPipeTransportItemsHook
{
	LinkedList filterPossibleMovements(LinkedList possibleOrientations, Position pos, IPipedItem item);

	void entityEntered(IPipedItem item, ForgeDirection orientation);

	void readjustSpeed(IPipedItem item);
}

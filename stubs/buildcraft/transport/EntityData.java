// Stand-in for BuildCraft: a travelling item with its directions and progress.
package buildcraft.transport;

import buildcraft.api.transport.IPipedItem;
import net.minecraftforge.common.ForgeDirection;

public class EntityData
{
	public IPipedItem item;
	public ForgeDirection input, output;
	public float progress;

	public EntityData(IPipedItem item, ForgeDirection input)
	{
		this.item = item;
		this.input = output = input;
	}
}

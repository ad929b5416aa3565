// Stand-in for BuildCraft: a pipe's logic.
package buildcraft.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class PipeLogic
{
	public TileGenericPipe container;
	public World worldObj;
	public int xCoord, yCoord, zCoord;

	public boolean blockActivated(EntityPlayer player)
	{
		return false;
	}
}

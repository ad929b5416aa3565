// Stand-in for BuildCraft: the tile entity holding a pipe.
package buildcraft.transport;

import net.minecraft.tileentity.TileEntity;

public class TileGenericPipe extends TileEntity
{
	public Pipe pipe;

	public void initialize(Pipe pipe)
	{
		this.pipe = pipe;
		pipe.setTile(this);
	}

	/**
	 * Does nothing here; BuildCraft marks the tile for a render update.
	 */
	public void scheduleRenderUpdate()
	{
	}
}

/*
 * Empty tile entity class that DartCraft.init registers under forceInfuser.
 */
package bluedart.tile;

import net.minecraft.tileentity.TileEntity;

public class TileEntityForceInfuser extends TileEntity
{
}

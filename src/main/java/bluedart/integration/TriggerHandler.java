/*
 * Supplies Buildcraft gate triggers: pipes get null, a neighbouring TileEntityForceInfuser gets an
 * empty list after a console message, and any other block gets null.
 */
package bluedart.integration;

import bluedart.tile.TileEntityForceInfuser;

import buildcraft.api.gates.ITriggerProvider;
import buildcraft.api.transport.IPipe;

import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/***
 * Supplies Buildcraft gate triggers for Dartcraft blocks.
 */
public class TriggerHandler implements ITriggerProvider
{

	@Override
	public LinkedList getPipeTriggers(IPipe pipe)
	{
		return null;
	}
	
	@Override
	public LinkedList getNeighborTriggers(Block block, TileEntity tileEntity) 
	{
		// A null block yields null even when the tile is an infuser.
		if (block !=null && tileEntity != null && tileEntity instanceof TileEntityForceInfuser)
		{
			System.out.println("Checking custom logic.");
			LinkedList triggers = new LinkedList();
			return triggers;
		}
		
		return null;
	}

}

// Stand-in for FML: the tick handler registry; keeps the client handlers.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class TickRegistry
{
	public static List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		// Handlers for the server side are dropped here, while FML keeps them.
		if (side == Side.CLIENT)
		{
			clientHandlers.add(handler);
		}
	}
}

// Stand-in for BuildCraft: the pipe registry and placement.
package buildcraft.transport;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockGenericPipe
{
	private static Map<Integer, Class<? extends Pipe>> pipes = new HashMap<Integer, Class<? extends Pipe>>();

	public static Item registerPipe(int key, Class<? extends Pipe> clazz)
	{
		Item item = new Item(key);
		pipes.put(item.field_77779_bT, clazz);
		return item;
	}

	public static Pipe createPipe(int itemID)
	{
		try
		{
			return pipes.get(itemID).getConstructor(int.class).newInstance(itemID);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static boolean placePipe(Pipe pipe, World world, int x, int y, int z, int blockId, int meta)
	{
		world.func_72832_d(x, y, z, blockId, meta, 3);
		TileGenericPipe tile = new TileGenericPipe();
		world.func_72837_a(x, y, z, tile);
		tile.initialize(pipe);
		return true;
	}
}

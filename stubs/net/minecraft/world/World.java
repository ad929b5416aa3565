// Stand-in for Minecraft 1.5.2: a world keeping blocks, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;

public class World
{
	public boolean field_72995_K; // isRemote
	public List field_72996_f = new ArrayList(); // loadedEntityList
	private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	private static List<Integer> key(int x, int y, int z)
	{
		return Arrays.asList(x, y, z);
	}

	public int func_72798_a(int x, int y, int z) // getBlockId
	{
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int func_72805_g(int x, int y, int z) // getBlockMetadata
	{
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	/**
	 * Flags are ignored and neighbours are not notified; Minecraft also refuses coordinates
	 * outside the world with false, but here any position is stored and true is returned.
	 */
	public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) // setBlock
	{
		blocks.put(key(x, y, z), new int[] { id, meta });
		return true;
	}

	public TileEntity func_72796_p(int x, int y, int z) // getBlockTileEntity
	{
		return tiles.get(key(x, y, z));
	}

	public void func_72837_a(int x, int y, int z, TileEntity tile) // setBlockTileEntity
	{
		tile.field_70329_l = x;
		tile.field_70330_m = y;
		tile.field_70327_n = z;
		tile.func_70308_a(this);
		tiles.put(key(x, y, z), tile);
	}

	public boolean func_72838_d(Entity entity) // spawnEntityInWorld
	{
		return field_72996_f.add(entity);
	}

	public void func_72900_e(Entity entity) // removeEntity
	{
		entity.func_70106_y();
		field_72996_f.remove(entity);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) // playSoundEffect
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) // playSoundAtEntity
	{
	}

	public void func_72845_h(int x, int y, int z) // markBlockForUpdate
	{
	}

	public Chunk func_72938_d(int x, int z) // getChunkFromBlockCoords
	{
		// A new chunk every call, not Minecraft's loaded one.
		return new Chunk();
	}

	public WorldInfo func_72912_H() // getWorldInfo
	{
		return new WorldInfo();
	}
}

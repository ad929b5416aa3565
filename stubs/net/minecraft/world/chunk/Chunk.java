// Stand-in for Minecraft 1.5.2: a chunk.
package net.minecraft.world.chunk;

public class Chunk
{
	/**
	 * Does nothing here; Minecraft flags the chunk for saving.
	 */
	public void func_76630_e() // setChunkModified
	{
	}
}

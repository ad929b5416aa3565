/*
 * Creates the mod's four blocks from their configured ids and keeps them in static fields.
 */
package bluedart.block;

import bluedart.core.Config;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class DartBlock extends Block
{
	public static Block forceBrick, forceLeaves, forceSapling, forceLog;

	public DartBlock(int id, Material material)
	{
		super(id, material);
	}

	public static void load()
	{
		// Config.load must have run first, since each id comes from it; the chained name call
		// returns Block, which is why the fields are typed Block.
		forceBrick = new DartBlock(Config.forceBrickID, Material.field_76246_e).func_71864_b("forceBrick");
		forceLog = new DartBlock(Config.forceLogID, Material.field_76245_d).func_71864_b("forceLog");
		forceLeaves = new DartBlock(Config.forceLeavesID, Material.field_76257_i).func_71864_b("forceLeaves");
		forceSapling = new DartBlock(Config.forceSaplingID, Material.field_76254_j).func_71864_b("forceSapling");
	}
}

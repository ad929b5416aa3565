// Stand-in for Minecraft 1.5.2: a block type.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block
{
	public static Block[] field_71973_m = new Block[4096]; // blocksList
	public static Block field_71978_w = new Block(4, Material.field_76246_e); // cobblestone
	public final int field_71990_ca; // blockID

	public Block(int id, Material material)
	{
		field_71990_ca = id;
		field_71973_m[id] = this;
		// The item is made here, and the block's name is written onto that item, while Minecraft
		// keeps the name on the block.
		new Item(id - 256);
	}

	public Block func_71864_b(String name) // setUnlocalizedName
	{
		Item.field_77698_e[field_71990_ca].unlocalizedName = "tile." + name;
		return this;
	}

	public boolean func_71930_b(World world, int x, int y, int z) // canPlaceBlockAt
	{
		// Only air counts here; Minecraft also lets a block go where the block already there has a
		// replaceable material.
		return world.func_72798_a(x, y, z) == 0;
	}

	public void func_71860_a(World world, int x, int y, int z, EntityLiving entity, ItemStack stack) // onBlockPlacedBy
	{
	}
}

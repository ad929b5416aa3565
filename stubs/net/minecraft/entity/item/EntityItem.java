// Stand-in for Minecraft 1.5.2: a dropped item entity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public int field_70292_b; // age
	public float field_70290_d; // hoverStart
	private ItemStack stack;

	public EntityItem(World world)
	{
		super(world);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		// Only the position is set; Minecraft also gives the item a random yaw, hover start and
		// small motion.
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		this.stack = stack;
	}

	public ItemStack func_92059_d() // getEntityItem
	{
		return stack;
	}

	public void func_92058_a(ItemStack stack) // setEntityItemStack
	{
		this.stack = stack;
	}
}

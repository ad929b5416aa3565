// Stand-in for Minecraft 1.5.2: a living entity with held item and armor slots.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLiving extends Entity
{
	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLiving(World world)
	{
		super(world);
	}

	public ItemStack func_71124_b(int slot) // getCurrentItemOrArmor
	{
		return equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack) // setCurrentItemOrArmor
	{
		equipment[slot] = stack;
	}
}

// Stand-in for Minecraft 1.5.2: a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
	private final ItemStack[] stacks;

	public InventoryCrafting(Container container, int width, int height)
	{
		stacks = new ItemStack[width * height];
	}

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return stacks[slot];
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		// The container is not told of the change, unlike Minecraft's crafting grid.
		stacks[slot] = stack;
	}
}

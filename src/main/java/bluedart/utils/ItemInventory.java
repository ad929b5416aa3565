/*
 * Reads the slots from the parent's tag once, on construction, and writes each change straight
 * back, so the parent stack carries the contents.
 */
package bluedart.utils;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An inventory kept in an item's tag, one compound per filled slot.
 */
public class ItemInventory implements IInventory
{
	private final ItemStack parent;
	private final ItemStack[] contents;

	public ItemInventory(int size, ItemStack parent)
	{
		this.parent = parent;
		contents = new ItemStack[size];
		if (parent.func_77942_o())
		{
			for (int i = 0; i < size; i++)
			{
				// Keys run from Slot0 to Slot(size-1); entries beyond size are ignored.
				if (parent.func_77978_p().func_74764_b("Slot" + i))
				{
					contents[i] = ItemStack.func_77949_a(parent.func_77978_p().func_74775_l("Slot" + i));
				}
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return contents[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		contents[slot] = stack;
		// An untagged parent gets a fresh tag first; setting null removes the key rather than
		// storing an empty entry.
		if (!parent.func_77942_o())
		{
			parent.func_77982_d(new NBTTagCompound());
		}
		if (stack == null)
		{
			parent.func_77978_p().func_82580_o("Slot" + slot);
		}
		else
		{
			parent.func_77978_p().func_74766_a("Slot" + slot, stack.func_77955_b(new NBTTagCompound()));
		}
	}
}

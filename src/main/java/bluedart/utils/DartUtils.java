/*
 * Assorted helpers: a wrench blacklist of tile entity classes, Roman-numeral level names, a sound
 * pitch drawn from the shared Random, dropping a stack at a block's centre, and an all-or-nothing
 * insert into an inventory.
 */
package bluedart.utils;

import bluedart.proxy.ProxyCommon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DartUtils
{
	public static List<Class> wrenchBlacklist = new ArrayList<Class>();

	/**
	 * Parallel arrays, largest first, that include the subtractive pairs, so greedy subtraction
	 * gives canonical numerals.
	 */
	private static final int[] romanValues = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
	private static final String[] romanNumerals = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };

	/**
	 * Keeps the Force Wrench off the named tile entity class. Throws when no such class is loaded.
	 */
	public static void blacklistTile(String className) throws ClassNotFoundException
	{
		wrenchBlacklist.add(Class.forName(className));
	}

	/**
	 * The level as a Roman numeral after a space, e.g. " II".
	 */
	public static String enchantName(int level)
	{
		StringBuilder name = new StringBuilder(" ");
		for (int i = 0; i < romanValues.length; i++)
		{
			// Example: 14 takes X and then IV, giving " XIV"; zero or a negative level leaves just
			// the space.
			while (level >= romanValues[i])
			{
				name.append(romanNumerals[i]);
				level -= romanValues[i];
			}
		}
		return name.toString();
	}

	public static float randomPitch()
	{
		// Uniform in [0.9, 1.1).
		return 0.9F + ProxyCommon.rand.nextFloat() * 0.2F;
	}

	public static void dropItem(ItemStack stack, World world, int x, int y, int z)
	{
		if (stack != null)
		{
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	/**
	 * Puts the whole stack into the inventory, topping up equal stacks before filling empty slots.
	 * Nothing changes when it does not all fit.
	 */
	public static boolean addItemStackToInventory(IInventory inv, ItemStack stack)
	{
		// The first pass only counts: an empty slot offers max, and an equal non-full stack offers
		// max minus its size, so max 64 with one stack of 60 and one empty slot gives 68.
		int max = stack.func_77976_d();
		int room = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack slot = inv.func_70301_a(i);
			room += slot == null ? max : canMerge(slot, stack) ? max - slot.field_77994_a : 0;
		}
		if (room < stack.field_77994_a)
		{
			return false;
		}
		int left = stack.field_77994_a;
		for (int i = 0; i < inv.func_70302_i_() && left > 0; i++)
		{
			ItemStack slot = inv.func_70301_a(i);
			if (slot != null && canMerge(slot, stack))
			{
				int moved = Math.min(left, max - slot.field_77994_a);
				slot.field_77994_a += moved;
				left -= moved;
			}
		}
		// Continuing that example with 10 items: 4 top up the 60, then a copy of size 6 fills the
		// empty slot; the passed stack itself is never changed.
		for (int i = 0; i < inv.func_70302_i_() && left > 0; i++)
		{
			if (inv.func_70301_a(i) == null)
			{
				ItemStack part = stack.func_77946_l();
				part.field_77994_a = Math.min(left, max);
				inv.func_70299_a(i, part);
				left -= part.field_77994_a;
			}
		}
		return true;
	}

	private static boolean canMerge(ItemStack slot, ItemStack stack)
	{
		// Besides matching id and damage, func_77970_a must accept the pair and the slot must not
		// be full.
		return InventoryUtils.isItemEquivalent(slot, stack) && ItemStack.func_77970_a(slot, stack) && slot.field_77994_a < slot.func_77976_d();
	}
}

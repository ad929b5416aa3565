/*
 * Two stacks count as equivalent when both are non-null and their field_77993_c and func_77960_j
 * values agree; stack size and tags are not compared.
 */
package bluedart.utils;

import net.minecraft.item.ItemStack;

public class InventoryUtils
{
	public static boolean isItemEquivalent(ItemStack first, ItemStack second)
	{
		return first != null && second != null && first.field_77993_c == second.field_77993_c && first.func_77960_j() == second.func_77960_j();
	}
}

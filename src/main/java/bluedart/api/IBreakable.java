/*
 * Implemented by things that name the stack they give back through itemReturned.
 */
package bluedart.api;

import net.minecraft.item.ItemStack;

public interface IBreakable
{
	public ItemStack itemReturned();
}

// Stand-in for Thaumcraft API: an item repaired by vis.
package thaumcraft.api;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public interface IVisRepairable
{
	void doRepair(ItemStack stack, Entity entity);
}

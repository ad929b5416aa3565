// Stand-in for BuildCraft: an item travelling in a pipe.
package buildcraft.api.transport;

import net.minecraft.item.ItemStack;

public interface IPipedItem
{
	float getSpeed();

	void setSpeed(float speed);

	ItemStack getItemStack();

	void setItemStack(ItemStack stack);
}

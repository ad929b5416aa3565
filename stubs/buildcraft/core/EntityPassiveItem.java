// Stand-in for BuildCraft: an item travelling in a pipe.
package buildcraft.core;

import buildcraft.api.transport.IPipedItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPassiveItem implements IPipedItem
{
	private float speed = 0.01F;
	private ItemStack stack;

	/**
	 * Ignores world and position; BuildCraft's class stores both.
	 */
	public EntityPassiveItem(World world, double x, double y, double z, ItemStack stack)
	{
		this.stack = stack;
	}

	public float getSpeed()
	{
		return speed;
	}

	public void setSpeed(float speed)
	{
		this.speed = speed;
	}

	public ItemStack getItemStack()
	{
		return stack;
	}

	public void setItemStack(ItemStack stack)
	{
		this.stack = stack;
	}
}

/*
 * A dropped item entity that ignores damage: the override answers false for every source and
 * amount and never calls the EntityItem version.
 */
package bluedart.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityInvincibleItem extends EntityItem
{
	public EntityInvincibleItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world, x, y, z, stack);
	}

	@Override
	public boolean func_70097_a(DamageSource source, int damage)
	{
		return false;
	}
}

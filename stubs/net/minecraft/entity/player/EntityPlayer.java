// Stand-in for Minecraft 1.5.2: a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLiving
{
	public String field_71092_bJ; // username

	public EntityPlayer(World world)
	{
		super(world);
	}

	public ItemStack func_71045_bC() // getCurrentEquippedItem
	{
		return func_71124_b(0);
	}
}

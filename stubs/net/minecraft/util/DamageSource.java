// Stand-in for Minecraft 1.5.2: a kind of damage.
package net.minecraft.util;

import net.minecraft.entity.EntityLiving;

public class DamageSource
{
	private boolean unblockable;

	public DamageSource(String type)
	{
	}

	public DamageSource func_76348_h() // setDamageBypassesArmor
	{
		unblockable = true;
		return this;
	}

	public boolean func_76363_c() // isUnblockable
	{
		return unblockable;
	}

	public String func_76360_b(EntityLiving entity) // getDeathMessage
	{
		// Minecraft builds a translated death message here.
		return "";
	}
}

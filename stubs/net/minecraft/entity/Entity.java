// Stand-in for Minecraft 1.5.2: an entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class Entity
{
	private static int nextEntityID;
	public int field_70157_k = nextEntityID++; // entityId
	public World field_70170_p; // worldObj
	public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ
	public double field_70159_w, field_70181_x, field_70179_y; // motionX, motionY, motionZ
	public boolean field_70128_L; // isDead
	public int field_71093_bK; // dimension
	private boolean sneaking;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public boolean func_70089_S() // isEntityAlive
	{
		return !field_70128_L;
	}

	public void func_70106_y() // setDead
	{
		field_70128_L = true;
	}

	public boolean func_70097_a(DamageSource source, int damage) // attackEntityFrom
	{
		// Always true here, while Minecraft's base entity takes no damage and gives false.
		return true;
	}

	public NBTTagCompound getEntityData()
	{
		return entityData;
	}

	public boolean func_70093_af() // isSneaking
	{
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) // setSneaking
	{
		this.sneaking = sneaking;
	}
}

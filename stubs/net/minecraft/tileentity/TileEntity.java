// Stand-in for Minecraft 1.5.2: a tile entity, saved and made again by its mapped name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();
	public World field_70331_k; // worldObj
	public int field_70329_l, field_70330_m, field_70327_n; // xCoord, yCoord, zCoord

	public static void func_70306_a(Class tileClass, String name) // addMapping
	{
		nameToClass.put(name, tileClass);
		classToName.put(tileClass, name);
	}

	public void func_70308_a(World world) // setWorldObj
	{
		field_70331_k = world;
	}

	public void func_70307_a(NBTTagCompound nbt) // readFromNBT
	{
		field_70329_l = nbt.func_74762_e("x");
		field_70330_m = nbt.func_74762_e("y");
		field_70327_n = nbt.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound nbt) // writeToNBT
	{
		// An unmapped class writes a null id here, where Minecraft throws.
		nbt.func_74778_a("id", classToName.get(getClass()));
		nbt.func_74768_a("x", field_70329_l);
		nbt.func_74768_a("y", field_70330_m);
		nbt.func_74768_a("z", field_70327_n);
	}

	public static TileEntity func_70317_c(NBTTagCompound nbt) // createAndLoadEntity
	{
		Class tileClass = nameToClass.get(nbt.func_74779_i("id"));
		if (tileClass == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = (TileEntity) tileClass.newInstance();
			tile.func_70307_a(nbt);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}
}

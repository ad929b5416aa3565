// Stand-in for Minecraft 1.5.2: an NBT compound holding ints, strings and compounds.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Values are held as plain Integer, String and compound objects, with none of Minecraft's tag
	 * names or other tag types.
	 */
	private final Map<String, Object> map = new HashMap<String, Object>();

	public boolean func_74764_b(String key) // hasKey
	{
		return map.containsKey(key);
	}

	public int func_74762_e(String key) // getInteger
	{
		Integer value = (Integer) map.get(key);
		return value == null ? 0 : value;
	}

	public void func_74768_a(String key, int value) // setInteger
	{
		map.put(key, value);
	}

	public String func_74779_i(String key) // getString
	{
		String value = (String) map.get(key);
		return value == null ? "" : value;
	}

	public void func_74778_a(String key, String value) // setString
	{
		map.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key) // getCompoundTag
	{
		NBTTagCompound value = (NBTTagCompound) map.get(key);
		return value == null ? new NBTTagCompound() : value;
	}

	public void func_74766_a(String key, NBTTagCompound value) // setCompoundTag
	{
		map.put(key, value);
	}

	public void func_82580_o(String key) // removeTag
	{
		map.remove(key);
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet())
		{
			Object value = e.getValue();
			copy.map.put(e.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
		}
		return copy;
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}
}

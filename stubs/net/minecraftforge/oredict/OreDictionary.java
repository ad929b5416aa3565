// Stand-in for Forge: the ore dictionary.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, Integer> ids = new HashMap<String, Integer>();
	private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

	public static void registerOre(String name, ItemStack ore)
	{
		Integer id = ids.get(name);
		if (id == null)
		{
			ids.put(name, id = ores.size());
			ores.add(new ArrayList<ItemStack>());
		}
		// No OreRegisterEvent is posted, unlike Forge.
		ores.get(id).add(ore.func_77946_l());
	}

	public static int getOreID(ItemStack stack)
	{
		for (int id = 0; stack != null && id < ores.size(); id++)
		{
			for (ItemStack ore : ores.get(id))
			{
				if (itemMatches(ore, stack, false))
				{
					return id;
				}
			}
		}
		return -1;
	}

	public static ArrayList<ItemStack> getOres(int id)
	{
		// An unknown ID yields a new list that is not stored; Forge registers it under that ID.
		return id >= 0 && id < ores.size() ? ores.get(id) : new ArrayList<ItemStack>();
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (target == null || input == null)
		{
			return target == input;
		}
		return target.field_77993_c == input.field_77993_c && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}
}

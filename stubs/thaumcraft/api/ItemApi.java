// Stand-in for Thaumcraft API: looks up Thaumcraft's items by name.
package thaumcraft.api;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemApi
{
	public static Map<String, Item> items = new HashMap<String, Item>();

	public static ItemStack getItem(String name, int meta)
	{
		Item item = items.get(name);
		return item == null ? null : new ItemStack(item, 1, meta);
	}
}

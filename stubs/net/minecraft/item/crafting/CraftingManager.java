// Stand-in for Minecraft 1.5.2: the shapeless recipe list.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	private final Map<Object[], ItemStack> recipes = new LinkedHashMap<Object[], ItemStack>();

	public static CraftingManager func_77594_a() // getInstance
	{
		return instance;
	}

	public void func_77592_b(ItemStack result, Object... ingredients) // addShapelessRecipe
	{
		// Ingredients are kept as given and later read as ItemStacks; Minecraft turns Item and
		// Block arguments into stacks.
		recipes.put(ingredients, result);
	}

	public ItemStack func_82787_a(InventoryCrafting grid, World world) // findMatchingRecipe
	{
		for (Map.Entry<Object[], ItemStack> recipe : recipes.entrySet())
		{
			List<Object> left = new ArrayList<Object>(Arrays.asList(recipe.getKey()));
			boolean matches = true;
			for (int i = 0; i < grid.func_70302_i_() && matches; i++)
			{
				ItemStack stack = grid.func_70301_a(i);
				if (stack != null)
				{
					matches = false;
					for (Object o : left)
					{
						ItemStack wanted = (ItemStack) o;
						// Damage must match exactly, whereas Minecraft's shapeless recipes also
						// take a wildcard damage, and Minecraft checks a repair recipe and shaped
						// recipes as well.
						if (wanted.field_77993_c == stack.field_77993_c && wanted.func_77960_j() == stack.func_77960_j())
						{
							matches = left.remove(o);
							break;
						}
					}
				}
			}
			if (matches && left.isEmpty())
			{
				return recipe.getValue().func_77946_l();
			}
		}
		return null;
	}
}

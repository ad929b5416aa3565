// Stand-in for Forge: the item renderer registry.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;

public class MinecraftForgeClient
{
	public static final Map<Integer, IItemRenderer> renderers = new HashMap<Integer, IItemRenderer>();

	public static void registerItemRenderer(int itemID, IItemRenderer renderer)
	{
		renderers.put(itemID, renderer);
	}

	public static IItemRenderer getItemRenderer(ItemStack stack, ItemRenderType type)
	{
		IItemRenderer renderer = renderers.get(stack.field_77993_c);
		return renderer != null && renderer.handleRenderType(stack, type) ? renderer : null;
	}
}

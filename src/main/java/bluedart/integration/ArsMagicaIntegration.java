/*
 * Tells whether a player holds the spellbook; the answer is false while spellbook is null or
 * nothing is held, and otherwise depends on whether the held stack's field_77993_c equals the
 * spellbook's field_77779_bT.
 */
package bluedart.integration;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ArsMagicaIntegration
{
	public static Item spellbook;

	public static boolean isHoldingBook(EntityPlayer player)
	{
		ItemStack held = player.func_71045_bC();
		return spellbook != null && held != null && held.field_77993_c == spellbook.field_77779_bT;
	}
}

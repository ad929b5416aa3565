/*
 * Backs a Force pipe with a ten-slot inventory and turns buffered items into the result of the
 * Member Card's stored pattern. A right-click moves a held card into slot 0 and tells the pipe.
 * attemptCraft reads the card's nine-slot pattern through ItemInventory, draws ingredients from
 * slots 1 to 9 via findIngredient, asks the crafting manager for a result and injects it into the
 * pipe's item transport.
 */
package bluedart.transport;

import bluedart.item.tool.ItemMemberCard;
import bluedart.utils.InventoryUtils;
import bluedart.utils.ItemInventory;

import buildcraft.core.EntityPassiveItem;
import buildcraft.core.utils.Utils;
import buildcraft.transport.PipeLogic;
import buildcraft.transport.PipeTransportItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/**
 * The Force pipe's inventory: slot 0 holds the Member Card, the other slots buffer crafting
 * ingredients.
 */
public class PipeLogicForce extends PipeLogic implements IInventory
{
	private ItemStack[] contents = new ItemStack[10];

	@Override
	public boolean blockActivated(EntityPlayer player)
	{
		ItemStack held = player.func_71045_bC();
		// A second card is refused while slot 0 is occupied.
		if (held == null || !(held.func_77973_b() instanceof ItemMemberCard) || contents[0] != null)
		{
			return false;
		}
		contents[0] = held;
		player.func_70062_b(0, null);
		((PipeItemsForce) container.pipe).updateCard(true);
		return true;
	}

	@Override
	public int func_70302_i_()
	{
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return contents[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		contents[slot] = stack;
	}

	/**
	 * Once the buffer holds one of each item of the card's 3x3 pattern and the pattern is a recipe,
	 * those items are used up and the result goes on through the pipe.
	 */
	public void attemptCraft()
	{
		if (contents[0] == null)
		{
			return;
		}
		ItemInventory pattern = new ItemInventory(9, contents[0]);
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// Counts the items reserved per slot, so one stack can fill several grid cells: needing
		// three of an item, with 2 in slot 2 and 1 in slot 5, takes slot 2 twice and slot 5 once.
		int[] used = new int[contents.length];
		for (int i = 0; i < 9; i++)
		{
			ItemStack wanted = pattern.func_70301_a(i);
			if (wanted == null)
			{
				continue;
			}
			int slot = findIngredient(wanted, used);
			if (slot < 0)
			{
				return;
			}
			used[slot]++;
			ItemStack single = contents[slot].func_77946_l();
			single.field_77994_a = 1;
			grid.func_70299_a(i, single);
		}
		ItemStack result = CraftingManager.func_77594_a().func_82787_a(grid, worldObj);
		if (result == null)
		{
			return;
		}
		// Stacks shrink only after a recipe has matched, so a failed lookup leaves the buffer
		// unchanged.
		for (int slot = 1; slot < contents.length; slot++)
		{
			if (used[slot] > 0)
			{
				contents[slot].field_77994_a -= used[slot];
				if (contents[slot].field_77994_a <= 0)
				{
					contents[slot] = null;
				}
			}
		}
		PipeItemsForce pipe = (PipeItemsForce) container.pipe;
		EntityPassiveItem crafted = new EntityPassiveItem(worldObj, xCoord + 0.5, yCoord + Utils.getPipeFloorOf(result), zCoord + 0.5, result);
		((PipeTransportItems) pipe.transport).entityEntering(crafted, pipe.lastDirection);
	}

	private int findIngredient(ItemStack wanted, int[] used)
	{
		// Starting at slot 1 means the card in slot 0 is never used as an ingredient.
		for (int slot = 1; slot < contents.length; slot++)
		{
			if (InventoryUtils.isItemEquivalent(contents[slot], wanted) && contents[slot].field_77994_a > used[slot])
			{
				return slot;
			}
		}
		return -1;
	}
}

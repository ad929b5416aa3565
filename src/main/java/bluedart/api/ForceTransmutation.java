/*
 * Holds every registered input-to-output transmutation in one static list, filled through
 * DartAPI.addForceTransmutation, and finds the first entry that matches a stack.
 */
package bluedart.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ForceTransmutation
{
	public static List<ForceTransmutation> transmutations = new ArrayList<ForceTransmutation>();

	private final ItemStack input, output;
	private final int level;
	private final boolean anyDamage;

	public ForceTransmutation(ItemStack input, ItemStack output, int level, boolean anyDamage)
	{
		this.input = input;
		this.output = output;
		this.level = level;
		this.anyDamage = anyDamage;
	}

	public ItemStack getOutput()
	{
		return output;
	}

	public static ForceTransmutation getTransmutable(ItemStack stack)
	{
		for (ForceTransmutation trans : transmutations)
		{
			// The first match in insertion order wins; with anyDamage, an entry registered for
			// damage 0 also matches damage 5. level is not checked here, and stack must be
			// non-null.
			if (trans.input.field_77993_c == stack.field_77993_c && (trans.anyDamage || trans.input.func_77960_j() == stack.func_77960_j()))
			{
				return trans;
			}
		}
		return null;
	}
}

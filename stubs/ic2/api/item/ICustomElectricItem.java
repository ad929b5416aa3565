// Stand-in for IC2 API: an electric item.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface ICustomElectricItem
{
	int charge(ItemStack stack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate);

	int discharge(ItemStack stack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate);

	boolean canUse(ItemStack stack, int amount);

	boolean canShowChargeToolTip(ItemStack stack);

	boolean canProvideEnergy(ItemStack stack);

	int getChargedItemId(ItemStack stack);

	int getEmptyItemId(ItemStack stack);

	int getMaxCharge(ItemStack stack);

	int getTier(ItemStack stack);

	int getTransferLimit(ItemStack stack);
}

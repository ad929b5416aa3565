// Stand-in for BuildCraft: a power store.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public interface IPowerProvider
{
	void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy);

	void configurePowerPerdition(int powerLoss, int powerLossRegularity);

	float useEnergy(float min, float max, boolean doUse);

	void receiveEnergy(float quantity, ForgeDirection from);
}

// Stand-in for BuildCraft: a power store holding energy up to its maximum.
package buildcraft.api.power;

import net.minecraftforge.common.ForgeDirection;

public class PowerProvider implements IPowerProvider
{
	private float energy;
	private int maxStored;

	/**
	 * Keeps only the storage limit; BuildCraft's provider also stores latency and receive limits.
	 */
	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxStoredEnergy)
	{
		maxStored = maxStoredEnergy;
	}

	public void configurePowerPerdition(int powerLoss, int powerLossRegularity)
	{
	}

	public float useEnergy(float min, float max, boolean doUse)
	{
		if (energy < min)
			return 0;
		float used = Math.min(energy, max);
		if (doUse)
			energy -= used;
		return used;
	}

	public void receiveEnergy(float quantity, ForgeDirection from)
	{
		energy = Math.min(energy + quantity, maxStored);
	}
}

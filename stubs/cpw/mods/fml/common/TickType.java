// Stand-in for FML: the kinds of tick.
package cpw.mods.fml.common;

public enum TickType
{
	/**
	 * Only CLIENT exists here; FML also has server, world, render and player ticks.
	 */
	CLIENT
}

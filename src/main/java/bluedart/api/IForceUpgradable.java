/*
 * Implemented by types that list the upgrade ids they accept as an int array.
 */
package bluedart.api;

public interface IForceUpgradable
{
	public int[] validUpgrades();
}

/*
 * Builds a new UpgradeMaterial on each call without registering it in any list.
 */
package bluedart.api;

public class UpgradeMaterialHelper
{
	public UpgradeMaterial createMaterial(int itemID, int damage, int upgradeID, int level, float value)
	{
		return new UpgradeMaterial(itemID, damage, upgradeID, level, value);
	}
}

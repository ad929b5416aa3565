/*
 * Immutable record of which item id and damage grant which upgrade, at what level, with a float
 * value.
 */
package bluedart.api;

/**
 * An item that, used in upgrading, gives the upgrade with the given ID.
 */
public class UpgradeMaterial
{
	public final int itemID, damage, upgradeID, level;
	public final float value;

	public UpgradeMaterial(int itemID, int damage, int upgradeID, int level, float value)
	{
		this.itemID = itemID;
		this.damage = damage;
		this.upgradeID = upgradeID;
		this.level = level;
		this.value = value;
	}
}

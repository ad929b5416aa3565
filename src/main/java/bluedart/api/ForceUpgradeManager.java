/*
 * Names the twelve built-in upgrades with ids 0 to 11 and keeps a mutable list of the materials
 * that grant them, one list per manager instance, of which DartAPI.fum is the shared one.
 */
package bluedart.api;

import java.util.ArrayList;
import java.util.List;

public class ForceUpgradeManager
{
	public static final ForceUpgrade REPAIR = new ForceUpgrade(0);
	public static final ForceUpgrade CHARGE = new ForceUpgrade(1);
	public static final ForceUpgrade CHARGE2 = new ForceUpgrade(2);
	public static final ForceUpgrade CAMO = new ForceUpgrade(3);
	public static final ForceUpgrade MINING = new ForceUpgrade(4);
	public static final ForceUpgrade HEAT = new ForceUpgrade(5);
	public static final ForceUpgrade WING = new ForceUpgrade(6);
	public static final ForceUpgrade STURDY = new ForceUpgrade(7);
	public static final ForceUpgrade DAMAGE = new ForceUpgrade(8);
	public static final ForceUpgrade LUCK = new ForceUpgrade(9);
	public static final ForceUpgrade BANE = new ForceUpgrade(10);
	public static final ForceUpgrade BLEED = new ForceUpgrade(11);

	/**
	 * Nothing here fills this list; callers add what UpgradeMaterialHelper creates.
	 */
	public List<UpgradeMaterial> materials = new ArrayList<UpgradeMaterial>();
}

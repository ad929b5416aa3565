/*
 * Static entry points other mods use to reach the shared upgrade manager and material helper, and
 * to add entries to the entity bottle blacklist and the transmutation list.
 */
package bluedart.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class DartAPI
{
	public static ForceUpgradeManager fum = new ForceUpgradeManager();
	public static UpgradeMaterialHelper umh = new UpgradeMaterialHelper();
	public static List<Class> bottleBlacklist = new ArrayList<Class>();

	public static void blacklistEntity(Class entityClass)
	{
		bottleBlacklist.add(entityClass);
	}

	public static void addForceTransmutation(ItemStack input, ItemStack output, int level, boolean anyDamage)
	{
		ForceTransmutation.transmutations.add(new ForceTransmutation(input, output, level, anyDamage));
	}
}

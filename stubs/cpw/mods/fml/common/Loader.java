// Stand-in for FML: the mod loader; the host fills in the loaded mod IDs.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
	public static Set<String> mods = new HashSet<String>();

	public static boolean isModLoaded(String modid)
	{
		return mods.contains(modid);
	}
}

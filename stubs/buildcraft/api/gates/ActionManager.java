// Stand-in for BuildCraft: the trigger provider registry.
package buildcraft.api.gates;

import java.util.ArrayList;
import java.util.List;

public class ActionManager
{
	public static List<ITriggerProvider> triggerProviders = new ArrayList<ITriggerProvider>();

	public static void registerTriggerProvider(ITriggerProvider provider)
	{
		if (provider != null && !triggerProviders.contains(provider))
			triggerProviders.add(provider);
	}
}

// Stand-in for Thaumcraft API: the object tag registry.
package thaumcraft.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThaumcraftApi
{
	public static Map<List<Integer>, ObjectTags> objectTags = new HashMap<List<Integer>, ObjectTags>();

	public static void registerObjectTag(int id, int meta, ObjectTags tags)
	{
		objectTags.put(Arrays.asList(id, meta), tags);
	}
}

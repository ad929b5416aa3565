// Stand-in for Thaumcraft API: aspect amounts of an object.
package thaumcraft.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectTags
{
	public Map<EnumTag, Integer> tags = new LinkedHashMap<EnumTag, Integer>();

	public ObjectTags add(EnumTag tag, int amount)
	{
		tags.merge(tag, amount, Integer::sum);
		return this;
	}
}

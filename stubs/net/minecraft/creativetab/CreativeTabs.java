// Stand-in for Minecraft 1.5.2: a creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs
{
	/**
	 * The label is ignored, and no tab is added to the creative list.
	 */
	public CreativeTabs(String label)
	{
	}
}

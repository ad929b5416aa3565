/*
 * One creative tab labelled dartcraft, created at class load; every DartItem joins it.
 */
package bluedart.client;

import net.minecraft.creativetab.CreativeTabs;

public class TabDart extends CreativeTabs
{
	public static TabDart instance = new TabDart();

	public TabDart()
	{
		super("dartcraft");
	}
}

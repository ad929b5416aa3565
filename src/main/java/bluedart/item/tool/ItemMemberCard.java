/*
 * The Member Card item, which names itself memberCard on construction.
 */
package bluedart.item.tool;

import bluedart.item.DartItem;

public class ItemMemberCard extends DartItem
{
	public ItemMemberCard(int id)
	{
		super(id);
		this.setUnlocalizedName("memberCard");
	}
}

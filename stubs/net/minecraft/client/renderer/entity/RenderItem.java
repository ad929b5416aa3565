// Stand-in for Minecraft 1.5.2: the item entity renderer; draws nothing, keeps the last entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityItem;

public class RenderItem extends Render
{
	public EntityItem lastRendered;

	public void func_77014_a(EntityItem entity, double x, double y, double z, float yaw, float partialTicks) // doRenderItem
	{
		lastRendered = entity;
	}
}

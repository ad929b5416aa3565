// Stand-in for Minecraft 1.5.2: the entity renderer registry; one RenderItem for all.
package net.minecraft.client.renderer.entity;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager(); // instance
	private final Render render = new RenderItem();

	public Render func_78715_a(Class entityClass) // getEntityClassRenderObject
	{
		return render;
	}
}

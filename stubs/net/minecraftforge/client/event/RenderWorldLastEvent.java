// Stand-in for Forge: fired after the world is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

public class RenderWorldLastEvent extends Event
{
	/**
	 * The tick fraction is dropped; Forge keeps it as a field.
	 */
	public RenderWorldLastEvent(float partialTicks)
	{
	}
}

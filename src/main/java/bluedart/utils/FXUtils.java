/*
 * Immediate-mode OpenGL helper for drawing part of a texture.
 */
package bluedart.utils;

import org.lwjgl.opengl.GL11;

public class FXUtils
{
	/**
	 * Draws a w by h quad at x, y from the bound 256 by 256 texture, starting at u, v.
	 */
	public static void drawTexturedQuad(int x, int y, int u, int v, int w, int h, double z)
	{
		// Maps pixel offsets into 0 to 1 coordinates: u 16 with w 16 spans 0.0625 to 0.125.
		float scale = 1F / 256F;
		// Vertices run from (x, y+h) to (x+w, y+h), (x+w, y) and (x, y); the texture must already
		// be bound.
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * scale, (v + h) * scale);
		GL11.glVertex3d(x, y + h, z);
		GL11.glTexCoord2f((u + w) * scale, (v + h) * scale);
		GL11.glVertex3d(x + w, y + h, z);
		GL11.glTexCoord2f((u + w) * scale, v * scale);
		GL11.glVertex3d(x + w, y, z);
		GL11.glTexCoord2f(u * scale, v * scale);
		GL11.glVertex3d(x, y, z);
		GL11.glEnd();
	}
}

// Stand-in for LWJGL: OpenGL 1.1 calls, each doing nothing.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_QUADS = 0x7;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_BLEND = 0xBE2;
	public static final int GL_TEXTURE_2D = 0xDE1;
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_PROJECTION = 0x1701;

	public static void glMatrixMode(int mode)
	{
	}

	public static void glLoadIdentity()
	{
	}

	public static void glOrtho(double left, double right, double bottom, double top, double near, double far)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glBlendFunc(int sfactor, int dfactor)
	{
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
	}

	public static void glBindTexture(int target, int texture)
	{
	}

	public static void glBegin(int mode)
	{
	}

	public static void glEnd()
	{
	}

	public static void glTexCoord2f(float s, float t)
	{
	}

	public static void glVertex3d(double x, double y, double z)
	{
	}
}

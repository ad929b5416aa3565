// Stand-in for BuildCraft: a position.
package buildcraft.api.core;

public class Position
{
	public double x, y, z;
}

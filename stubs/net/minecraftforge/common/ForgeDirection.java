// Stand-in for Forge: the six directions and UNKNOWN.
package net.minecraftforge.common;

public enum ForgeDirection
{
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

	public static final ForgeDirection[] VALID_DIRECTIONS = { DOWN, UP, NORTH, SOUTH, WEST, EAST };
	public final int offsetX, offsetY, offsetZ;

	private ForgeDirection(int x, int y, int z)
	{
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	public ForgeDirection getOpposite()
	{
		return this == UNKNOWN ? this : values()[ordinal() ^ 1];
	}
}

// Stand-in for Minecraft 1.5.2: a block material.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_76246_e = new Material(); // rock
	public static final Material field_76245_d = new Material(); // wood
	public static final Material field_76257_i = new Material(); // leaves
	public static final Material field_76254_j = new Material(); // plants
}

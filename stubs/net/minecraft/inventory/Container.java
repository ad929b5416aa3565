// Stand-in for Minecraft 1.5.2: a GUI container.
package net.minecraft.inventory;

public class Container
{
}

// Stand-in for Minecraft 1.5.2: an icon.
package net.minecraft.util;

public interface Icon
{
}

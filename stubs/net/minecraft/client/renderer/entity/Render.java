// Stand-in for Minecraft 1.5.2: an entity renderer.
package net.minecraft.client.renderer.entity;

public abstract class Render
{
}

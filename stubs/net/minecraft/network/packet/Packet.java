// Stand-in for Minecraft 1.5.2: a network packet.
package net.minecraft.network.packet;

public abstract class Packet
{
}

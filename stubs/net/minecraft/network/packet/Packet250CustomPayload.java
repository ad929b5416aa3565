// Stand-in for Minecraft 1.5.2: a mod's custom data packet.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
	/**
	 * The channel and data are dropped; Minecraft keeps them in the packet.
	 */
	public Packet250CustomPayload(String channel, byte[] data)
	{
	}
}

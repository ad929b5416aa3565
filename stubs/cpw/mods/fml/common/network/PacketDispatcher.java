// Stand-in for FML: packet sending, which does nothing here.
package cpw.mods.fml.common.network;

import net.minecraft.network.packet.Packet;

public class PacketDispatcher
{
	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimensionId, Packet packet)
	{
	}
}

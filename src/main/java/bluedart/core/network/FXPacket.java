/*
 * Serialises an effect type and block coordinates into a custom payload on the DartCraft channel.
 */
package bluedart.core.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Asks the clients near a block to show an effect of the given type there.
 */
public class FXPacket
{
	public static final String CHANNEL = "DartCraft";

	private int type, x, y, z;

	public FXPacket(int type, int x, int y, int z)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Packet250CustomPayload getPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try
		{
			// Sixteen bytes: four big-endian ints in the order type, x, y, z, which the reading
			// side must follow.
			data.writeInt(type);
			data.writeInt(x);
			data.writeInt(y);
			data.writeInt(z);
		}
		catch (IOException e)
		{
			// The byte array stream never throws IOException, so this catch only satisfies
			// DataOutputStream's signature.
			throw new IllegalStateException(e);
		}
		return new Packet250CustomPayload(CHANNEL, bytes.toByteArray());
	}
}

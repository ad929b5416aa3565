/*
 * Starts the mod in a fresh temporary directory, then checks the death messages from the shared
 * DartFallDamage instance and its func_76363_c flag.
 */
package bluedart.core.damage;

import static org.junit.Assert.*;

import example.StartDartCraft;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import org.junit.BeforeClass;
import org.junit.Test;

public class DartFallDamageTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	@Test
	public void deathMessage()
	{
		DartFallDamage damage = DartFallDamage.instance;
		EntityPlayer player = new EntityPlayer(null);
		player.field_71092_bJ = "Bob";
		Set<String> messages = new HashSet<String>();
		// Two hundred draws should be enough to see every variant, and the set drops repeats, so
		// exactly four distinct messages are expected, each beginning with the name set above.
		for (int i = 0; i < 200; i++)
			messages.add(damage.func_76360_b(player));
		assertEquals(4, messages.size());
		for (String msg : messages)
			assertTrue(msg, msg.startsWith("Bob ") && !msg.contains("#"));
		// A living entity that is not a player gets an empty message.
		assertEquals("", damage.func_76360_b(new EntityLiving(null)));
		assertTrue(damage.func_76363_c());
	}
}

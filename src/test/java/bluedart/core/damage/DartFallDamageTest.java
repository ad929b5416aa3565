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
		DartFallDamage d = DartFallDamage.instance;
		EntityPlayer p = new EntityPlayer(null);
		p.field_71092_bJ = "Bob";
		Set<String> s = new HashSet<String>();
		for (int i = 0; i < 200; i++)
			s.add(d.func_76360_b(p));
		assertEquals(4, s.size());
		for (String m : s)
			assertTrue(m, m.startsWith("Bob ") && !m.contains("#"));
		assertEquals("", d.func_76360_b(new EntityLiving(null)));
		assertTrue(d.func_76363_c());
	}
}

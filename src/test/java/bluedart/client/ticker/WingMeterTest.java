/*
 * Drives the client WingMeter through simulated ticks and render events against one shared player,
 * and checks when the flight meter shows, fades and clamps. tick() presets the player's flight
 * value once and then calls tickEnd repeatedly. draw() posts a RenderWorldLastEvent on the Forge
 * bus, where ProxyClient registered the meter.
 */
package bluedart.client.ticker;

import static org.junit.Assert.*;

import bluedart.item.DartItem;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import example.StartDartCraft;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.BeforeClass;
import org.junit.Test;

public class WingMeterTest
{
	/**
	 * Static and shared by all tests, as are WingMeter.maxFlight and the armor slots, so state
	 * left by one test carries into the next.
	 */
	static WingMeter meter;
	static EntityPlayer player = new EntityPlayer(new World());

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
		for (ITickHandler handler : TickRegistry.clientHandlers)
			if (handler instanceof WingMeter)
				meter = (WingMeter) handler;
		Minecraft.func_71410_x().field_71451_h = player;
		player.getEntityData().func_74766_a("DartCraft", new NBTTagCompound());
	}

	/**
	 * The upgrades compound holding the name at level 1 is what UpgradeHelper and SocketHelper
	 * read.
	 */
	static ItemStack piece(String upgrade)
	{
		ItemStack stack = new ItemStack(DartItem.forceCap);
		NBTTagCompound tag = new NBTTagCompound(), upgrades = new NBTTagCompound();
		upgrades.func_74768_a(upgrade, 1);
		tag.func_74766_a("upgrades", upgrades);
		stack.func_77982_d(tag);
		return stack;
	}

	static int flight()
	{
		return player.getEntityData().func_74775_l("DartCraft").func_74762_e("flight");
	}

	static void tick(int flight, int times)
	{
		player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", flight);
		while (times-- > 0)
			meter.tickEnd(meter.ticks());
	}

	static void draw()
	{
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
	}

	@Test
	public void drawsSpentFlight()
	{
		player.func_70062_b(4, piece("Wing"));
		tick(750, 1);
		draw();
		assertTrue(WingMeter.shouldDraw);
	}

	@Test
	public void clampWrittenBack()
	{
		// Expected pattern: 1600 is clamped back to 1500 on the next tick, left alone for the 19
		// after it, and clamped again on the one after those, so once every 20 ticks.
		WingMeter.maxFlight = -1;
		tick(1600, 1);
		assertEquals(1500, flight());
		tick(1600, 19);
		assertEquals(1600, flight());
		tick(1600, 1);
		assertEquals(1500, flight());
	}

	static void hide()
	{
		tick(1000, 1);
		draw();
		// 31 ticks at 1500 make the meter fade out; fadeAndCancel pins down that count.
		tick(1500, 31);
		assertFalse(WingMeter.shouldDraw);
	}

	@Test
	public void thresholdAndCanFly()
	{
		player.func_70062_b(4, piece("Wing"));
		hide();
		tick(1350, 1);
		draw();
		assertFalse(WingMeter.shouldDraw);
		tick(1349, 1);
		draw();
		assertTrue(WingMeter.shouldDraw);
		// A piece without Wing makes canPlayerFly false, so the same 1349 no longer shows; a Wing
		// piece in slot 1 brings the meter back on a draw, with no tick in between.
		player.func_70062_b(4, piece("Charge"));
		hide();
		tick(1349, 1);
		draw();
		assertFalse(WingMeter.shouldDraw);
		player.func_70062_b(1, piece("Wing"));
		draw();
		assertTrue(WingMeter.shouldDraw);
		player.func_70062_b(1, null);
	}

	@Test
	public void fadeAndCancel()
	{
		player.func_70062_b(4, piece("Wing"));
		tick(1000, 1);
		draw();
		tick(1500, 16);
		assertEquals(14, meter.fadeTime);
		tick(1500, 13);
		draw();
		assertTrue(WingMeter.shouldDraw);
		tick(1500, 2);
		assertFalse(WingMeter.shouldDraw);
		tick(1000, 1);
		draw();
		tick(1500, 16);
		// Spending flight mid-fade is expected to keep the meter drawn, with fadeTime at 13 after
		// 21 ticks below 1500.
		tick(1400, 1);
		draw();
		tick(1400, 20);
		assertTrue(WingMeter.shouldDraw);
		assertEquals(13, meter.fadeTime);
	}
}

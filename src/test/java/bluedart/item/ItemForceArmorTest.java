package bluedart.item;

import static bluedart.item.DartItem.*;
import static org.junit.Assert.*;

import bluedart.integration.ThaumCraftIntegration;
import example.StartDartCraft;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import org.junit.*;
import thaumcraft.common.aura.AuraManager;

public class ItemForceArmorTest
{
	static EntityPlayer p = new EntityPlayer(new World());

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	static ItemStack s(Item a, int c, Object... u)
	{
		ItemStack st = new ItemStack(a);
		NBTTagCompound t = new NBTTagCompound(), g = new NBTTagCompound();
		for (int i = 0; i < u.length; i += 2)
			g.func_74768_a((String) u[i], (Integer) u[i + 1]);
		t.func_74766_a("upgrades", g);
		t.func_74768_a("charge", c);
		st.func_77982_d(t);
		return st;
	}

	static int q(ItemStack s)
	{
		return s.func_77978_p().func_74762_e("charge");
	}

	@Test
	public void wornArmor()
	{
		DamageSource d = new DamageSource("mob");
		ItemStack a = s(forceTunic, 0), c = s(forceTunic, 0, "Charge", 1), f = s(forceTunic, 250, "Charge", 1);
		assertSame(ItemForceArmor.props[2], forceTunic.getProperties(p, a, d, 50, 2));
		assertEquals(6, forceTunic.getArmorDisplay(p, a, 2));
		assertEquals(0, forceTunic.getArmorDisplay(p, c, 2));
		assertEquals(6, forceTunic.getArmorDisplay(p, f, 2));
		forceTunic.damageArmor(p, a, d, 50, 2);
		forceTunic.damageArmor(p, f, d, 1, 2);
		assertEquals(1, a.func_77960_j());
		assertEquals(150, q(f));
	}

	@Test
	public void ic2Charge()
	{
		ItemForceArmor f = forceTunic;
		ItemStack t = s(f, 0, "Charge", 1), n = s(f, 0);
		assertEquals(10000, f.getMaxCharge(t));
		assertEquals(100, f.charge(t, 100, 1, false, true));
		assertEquals(0, q(t));
		assertEquals(100, f.charge(t, 100, 1, false, false));
		assertEquals(396, t.func_77960_j());
		assertEquals(30, f.discharge(t, 30, 1, false, false));
		assertEquals(70, q(t));
		assertEquals(398, t.func_77960_j());
		assertTrue(f.canUse(t, 70));
		assertFalse(f.canUse(t, 71));
		assertTrue(f.canShowChargeToolTip(t));
		assertTrue(f.canProvideEnergy(t));
		assertFalse(forcePants.canProvideEnergy(s(forcePants, 0, "Charge", 1)));
		assertEquals(0, f.charge(n, 9, 2, true, false) + f.discharge(n, 9, 2, true, false) + f.getMaxCharge(n) + f.getTier(n) + f.getTransferLimit(n));
		assertFalse(f.canUse(n, 0) || f.canShowChargeToolTip(n) || f.canProvideEnergy(n));
	}

	@Test
	public void looks()
	{
		ItemForceArmor f = forceCap;
		List<String> l = new ArrayList<>();
		IconRegister r = n -> { l.add(n); return new Icon() {}; };
		f.func_94581_a(r);
		assertEquals(Arrays.asList("Dartcraft:forceCap", "Dartcraft:forceCapCharged"), l);
		ItemStack a = s(f, 0), c = s(f, 0, "Charge2", 1, "Camo", 1, "Bleed", 14, "Wing", 1);
		assertSame(f.field_77791_bV, f.getIcon(a, 0));
		assertSame(f.icon2, f.getIcon(c, 1));
		tex(1, f);
		assertEquals(EnumRarity.common, f.func_77613_e(a));
		assertEquals(EnumRarity.rare, f.func_77613_e(c));
		assertEquals("item.forceCap", a.func_82833_r());
		Item[] k = { forceCap, forceTunic, forcePants, forceBoots };
		String[] m = { "Cap", "Tunic", "Pants", "Boots" };
		for (int i = 0; i < 4; i++)
			assertEquals("Light " + m[i], s(k[i], 0, "Charge", 1).func_82833_r());
		l.clear();
		f.func_77624_a(c, p, l, false);
		assertEquals(Arrays.asList("§fCamo", "§4Bleeding XIV", "§bWing"), l);
	}

	@Test
	public void idTick()
	{
		World w = new World();
		ItemStack st = new ItemStack(forceBoots);
		w.field_72995_K = true;
		forceBoots.func_77663_a(st, w, p, 0, false);
		assertFalse(st.func_77942_o());
		w.field_72995_K = false;
		forceBoots.func_77663_a(st, w, p, 0, false);
		int id = st.func_77978_p().func_74762_e("ID");
		assertTrue(st.func_77978_p().func_74764_b("ID"));
		forceBoots.func_77663_a(st, w, p, 0, false);
		assertEquals(id, st.func_77978_p().func_74762_e("ID"));
	}

	@Test
	public void visRepair()
	{
		ItemForceArmor f = forceCap;
		ItemStack a = s(f, 0), c = s(f, 0, "Charge", 1), u = s(f, 0);
		a.func_77964_b(5);
		c.func_77964_b(5);
		AuraManager.aura = 10;
		f.doRepair(a, p);
		f.doRepair(c, p);
		f.doRepair(u, p);
		assertEquals(4, a.func_77960_j());
		assertEquals(5, c.func_77960_j());
		assertEquals(0, u.func_77960_j());
		assertEquals(9, AuraManager.aura);
		Method m = ThaumCraftIntegration.useAura;
		ThaumCraftIntegration.useAura = null;
		f.doRepair(a, p);
		ThaumCraftIntegration.useAura = m;
		assertEquals(4, a.func_77960_j());
	}

	@Test
	public void transferLimitAndRoom()
	{
		ItemForceArmor f = forceCap;
		ItemStack a = s(f, 9950, "Charge", 1), b = s(f, 0, "Charge2", 1);
		assertEquals(50, f.charge(a, 250, 1, false, false));
		assertEquals(1, a.func_77960_j());
		assertEquals(100, f.discharge(a, 250, 1, false, false));
		assertEquals(250, f.discharge(a, 250, 1, true, false));
		assertEquals(500, f.charge(b, 900, 2, false, false));
		assertEquals(900, f.charge(b, 900, 2, true, false));
	}

	@Test
	public void tierBoundAndFloor()
	{
		ItemForceArmor f = forceCap;
		ItemStack a = s(f, 0, "Charge", 9), b = s(f, 30, "Charge", 10);
		assertEquals(1, f.getTier(a));
		assertEquals(2, f.getTier(b));
		assertEquals(0, f.charge(b, 50, 1, false, false));
		assertEquals(50, f.charge(a, 50, 2, false, false));
		assertEquals(30, f.discharge(b, 100, 2, true, false));
		assertEquals(0, f.discharge(b, 100, 2, true, false));
	}

	static void tex(int n, ItemForceArmor a, Object... u)
	{
		assertEquals("/bluedart/force_" + n + ".png", a.getArmorTextureFile(s(a, 0, u)));
	}

	@Test
	public void textureNumber()
	{
		tex(0, forcePants, "Camo", 1, "Charge", 1);
		tex(2, forcePants);
		tex(4, forcePants, "Charge", 1);
		tex(3, forceBoots, "Charge2", 1);
	}
}

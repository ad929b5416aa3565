/*
 * Exercises ItemForceArmor through the four force armour items: armour values and damage, the
 * electric charge methods, icons, names, rarity and tooltip, the per-stack ID set on ticks, repair
 * paid from the aura, and the texture choice. Every stack comes from armor, which writes an
 * upgrades compound and a charge integer into its NBT, so each case fully sets its upgrade levels
 * and stored charge. All cases share one player in a fresh World.
 */
package bluedart.item;

import static bluedart.item.DartItem.forceBoots;
import static bluedart.item.DartItem.forceCap;
import static bluedart.item.DartItem.forcePants;
import static bluedart.item.DartItem.forceTunic;
import static org.junit.Assert.*;

import bluedart.integration.ThaumCraftIntegration;
import example.StartDartCraft;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;
import thaumcraft.common.aura.AuraManager;

public class ItemForceArmorTest
{
	static EntityPlayer player = new EntityPlayer(new World());

	@BeforeClass
	public static void start() throws Exception
	{
		StartDartCraft.start(Files.createTempDirectory("dart").toFile());
	}

	/**
	 * Upgrades alternate name and level, so armor(item, 250, "Charge", 1) stores Charge at level 1
	 * under "upgrades" and 250 under "charge". An odd-length list throws
	 * ArrayIndexOutOfBoundsException, and a wrong type fails its cast.
	 */
	static ItemStack armor(Item item, int charge, Object... upgrades)
	{
		ItemStack stack = new ItemStack(item);
		NBTTagCompound tag = new NBTTagCompound(), ups = new NBTTagCompound();
		for (int i = 0; i < upgrades.length; i += 2)
			ups.func_74768_a((String) upgrades[i], (Integer) upgrades[i + 1]);
		tag.func_74766_a("upgrades", ups);
		tag.func_74768_a("charge", charge);
		stack.func_77982_d(tag);
		return stack;
	}

	/**
	 * Reads back the "charge" integer that armor wrote, after the armour methods have changed it.
	 */
	static int charge(ItemStack stack)
	{
		return stack.func_77978_p().func_74762_e("charge");
	}

	@Test
	public void wornArmor()
	{
		DamageSource source = new DamageSource("mob");
		// plain has no upgrades, empty has Charge 1 with nothing stored, and full has Charge 1
		// with 250 stored.
		ItemStack plain = armor(forceTunic, 0), empty = armor(forceTunic, 0, "Charge", 1), full = armor(forceTunic, 250, "Charge", 1);
		assertSame(ItemForceArmor.props[2], forceTunic.getProperties(player, plain, source, 50, 2));
		assertEquals(6, forceTunic.getArmorDisplay(player, plain, 2));
		// With Charge, the displayed armour depends on stored charge: 0 when empty and the full 6
		// with 250 stored.
		assertEquals(0, forceTunic.getArmorDisplay(player, empty, 2));
		assertEquals(6, forceTunic.getArmorDisplay(player, full, 2));
		// Without Charge, a hit of 50 costs item damage (ending at 1). With Charge, a hit of 1
		// costs 100 stored charge instead, leaving 150 of 250.
		forceTunic.damageArmor(player, plain, source, 50, 2);
		forceTunic.damageArmor(player, full, source, 1, 2);
		assertEquals(1, plain.func_77960_j());
		assertEquals(150, charge(full));
	}

	@Test
	public void ic2Charge()
	{
		ItemForceArmor tunic = forceTunic;
		ItemStack charged = armor(tunic, 0, "Charge", 1), plain = armor(tunic, 0);
		// Charge level 1 gives a capacity of 10000.
		assertEquals(10000, tunic.getMaxCharge(charged));
		// The simulated charge reports 100 accepted but leaves the stored charge at 0.
		assertEquals(100, tunic.charge(charged, 100, 1, false, true));
		assertEquals(0, charge(charged));
		assertEquals(100, tunic.charge(charged, 100, 1, false, false));
		// Item damage follows the charge: 396 with 100 stored and 398 with 70, so less charge
		// means more damage.
		assertEquals(396, charged.func_77960_j());
		assertEquals(30, tunic.discharge(charged, 30, 1, false, false));
		assertEquals(70, charge(charged));
		assertEquals(398, charged.func_77960_j());
		assertTrue(tunic.canUse(charged, 70));
		assertFalse(tunic.canUse(charged, 71));
		assertTrue(tunic.canShowChargeToolTip(charged));
		assertTrue(tunic.canProvideEnergy(charged));
		// Pants with Charge can store energy but cannot give it out.
		assertFalse(forcePants.canProvideEnergy(armor(forcePants, 0, "Charge", 1)));
		// Without a Charge upgrade, every electric method gives 0 or false, whatever the flags.
		assertEquals(0, tunic.charge(plain, 9, 2, true, false) + tunic.discharge(plain, 9, 2, true, false) + tunic.getMaxCharge(plain) + tunic.getTier(plain) + tunic.getTransferLimit(plain));
		assertFalse(tunic.canUse(plain, 0) || tunic.canShowChargeToolTip(plain) || tunic.canProvideEnergy(plain));
	}

	@Test
	public void looks()
	{
		ItemForceArmor cap = forceCap;
		List<String> lines = new ArrayList<>();
		// Records each icon name that is asked for and hands back an empty Icon.
		IconRegister reg = name -> { lines.add(name); return new Icon() {}; };
		cap.func_94581_a(reg);
		assertEquals(Arrays.asList("Dartcraft:forceCap", "Dartcraft:forceCapCharged"), lines);
		// fancy carries Charge2, Camo, Bleed at level 14, and Wing.
		ItemStack plain = armor(cap, 0), fancy = armor(cap, 0, "Charge2", 1, "Camo", 1, "Bleed", 14, "Wing", 1);
		assertSame(cap.field_77791_bV, cap.getIcon(plain, 0));
		assertSame(cap.chargedIcon, cap.getIcon(fancy, 1));
		assertTexture(1, cap);
		assertEquals(EnumRarity.common, cap.func_77613_e(plain));
		assertEquals(EnumRarity.rare, cap.func_77613_e(fancy));
		assertEquals("item.forceCap", plain.func_82833_r());
		Item[] items = { forceCap, forceTunic, forcePants, forceBoots };
		String[] names = { "Cap", "Tunic", "Pants", "Boots" };
		// Any Charge upgrade renames each piece to "Light" plus its kind.
		for (int i = 0; i < 4; i++)
			assertEquals("Light " + names[i], armor(items[i], 0, "Charge", 1).func_82833_r());
		lines.clear();
		// The tooltip lists Camo, Bleeding with level 14 as a Roman numeral, and Wing, each with
		// its colour code. Charge2 adds no line.
		cap.func_77624_a(fancy, player, lines, false);
		assertEquals(Arrays.asList("§fCamo", "§4Bleeding XIV", "§bWing"), lines);
	}

	@Test
	public void idTick()
	{
		World world = new World();
		ItemStack stack = new ItemStack(forceBoots);
		// With field_72995_K set, the tick writes no NBT. Without it, the first tick gives the
		// stack an ID, and later ticks keep that ID.
		world.field_72995_K = true;
		forceBoots.func_77663_a(stack, world, player, 0, false);
		assertFalse(stack.func_77942_o());
		world.field_72995_K = false;
		forceBoots.func_77663_a(stack, world, player, 0, false);
		int id = stack.func_77978_p().func_74762_e("ID");
		assertTrue(stack.func_77978_p().func_74764_b("ID"));
		forceBoots.func_77663_a(stack, world, player, 0, false);
		assertEquals(id, stack.func_77978_p().func_74762_e("ID"));
	}

	@Test
	public void visRepair()
	{
		ItemForceArmor cap = forceCap;
		ItemStack worn = armor(cap, 0), charged = armor(cap, 0, "Charge", 1), fresh = armor(cap, 0);
		worn.func_77964_b(5);
		charged.func_77964_b(5);
		// Only worn is repaired, by 1 damage for 1 aura. The charged stack and the undamaged fresh
		// stack cost nothing, so the aura ends at 9.
		AuraManager.aura = 10;
		cap.doRepair(worn, player);
		cap.doRepair(charged, player);
		cap.doRepair(fresh, player);
		assertEquals(4, worn.func_77960_j());
		assertEquals(5, charged.func_77960_j());
		assertEquals(0, fresh.func_77960_j());
		assertEquals(9, AuraManager.aura);
		Method useAura = ThaumCraftIntegration.useAura;
		// With useAura cleared, no repair happens. The field is put back right after so later
		// cases still find it.
		ThaumCraftIntegration.useAura = null;
		cap.doRepair(worn, player);
		ThaumCraftIntegration.useAura = useAura;
		assertEquals(4, worn.func_77960_j());
	}

	@Test
	public void transferLimitAndRoom()
	{
		ItemForceArmor cap = forceCap;
		ItemStack full = armor(cap, 9950, "Charge", 1), big = armor(cap, 0, "Charge2", 1);
		// Charging 250 into a stack holding 9950 of 10000 accepts only the 50 of room left,
		// reaching damage 1.
		assertEquals(50, cap.charge(full, 250, 1, false, false));
		assertEquals(1, full.func_77960_j());
		// At tier 1, a discharge is capped at 100 unless the ignore flag is set, which lets all
		// 250 out. Charge2 raises the charge cap to 500 in the same way.
		assertEquals(100, cap.discharge(full, 250, 1, false, false));
		assertEquals(250, cap.discharge(full, 250, 1, true, false));
		assertEquals(500, cap.charge(big, 900, 2, false, false));
		assertEquals(900, cap.charge(big, 900, 2, true, false));
	}

	@Test
	public void tierBoundAndFloor()
	{
		ItemForceArmor cap = forceCap;
		// Charge 9 is tier 1, and Charge 10 is tier 2.
		ItemStack low = armor(cap, 0, "Charge", 9), high = armor(cap, 30, "Charge", 10);
		assertEquals(1, cap.getTier(low));
		assertEquals(2, cap.getTier(high));
		// Charging needs the charger's tier to be at least the item's: tier 1 into the tier-2
		// stack gives 0, while tier 2 into the tier-1 stack is accepted.
		assertEquals(0, cap.charge(high, 50, 1, false, false));
		assertEquals(50, cap.charge(low, 50, 2, false, false));
		// high holds 30, so the first discharge returns 30 and the second 0; the charge never
		// drops below zero.
		assertEquals(30, cap.discharge(high, 100, 2, true, false));
		assertEquals(0, cap.discharge(high, 100, 2, true, false));
	}

	/**
	 * Builds a stack with the given upgrades and checks that its armour texture path carries that
	 * number.
	 */
	static void assertTexture(int number, ItemForceArmor item, Object... upgrades)
	{
		assertEquals("/bluedart/force_" + number + ".png", item.getArmorTextureFile(armor(item, 0, upgrades)));
	}

	@Test
	public void textureNumber()
	{
		// Camo gives texture 0 even with Charge; plain pants give 2, charged pants 4, and Charge2
		// boots 3.
		assertTexture(0, forcePants, "Camo", 1, "Charge", 1);
		assertTexture(2, forcePants);
		assertTexture(4, forcePants, "Charge", 1);
		assertTexture(3, forceBoots, "Charge2", 1);
	}
}

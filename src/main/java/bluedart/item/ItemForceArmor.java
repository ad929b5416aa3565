/*
 * Armor piece whose behaviour turns on whether its upgrade compound holds a "Charge" or "Charge2"
 * key. Without one it loses durability when hit, accepts vis repair and uses its plain icon and
 * texture. With one it keeps an integer "charge" in the stack's tag, exposes it through the
 * electric-item methods, drains charge instead of durability on a hit, and mirrors the charge on
 * the damage bar through setVisualDamage. Its limits come from the chain getMaxCharge, then
 * getTier, then getTransferLimit, so the charge cap sets both the tier and the per-call transfer
 * cap.
 */
package bluedart.item;

import bluedart.api.ForceUpgradeManager;
import bluedart.api.IBreakable;
import bluedart.api.IForceUpgradable;
import bluedart.client.TabDart;
import bluedart.integration.ThaumCraftIntegration;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ICustomElectricItem;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.IArmorTextureProvider;
import net.minecraftforge.common.ISpecialArmor;

import thaumcraft.api.IVisRepairable;

public class ItemForceArmor extends ItemArmor implements ISpecialArmor, IArmorTextureProvider, IBreakable, IForceUpgradable, ICustomElectricItem, IVisRepairable
{
	/**
	 * Registered once when the class loads and shared by every piece built by the constructor.
	 */
	public static EnumArmorMaterial forceArmorEnum = EnumHelper.addArmorMaterial("FORCE", 25, new int[] { 3, 6, 4, 3 }, 0);
	public Icon chargedIcon;
	public String iconName;

	/**
	 * Charge added per "Charge" level; each "Charge2" level counts ten times this in getMaxCharge.
	 */
	public static final int maxCharge = 10000;
	public static final int transferLimit = 250;
	public static final int tier = 1;
	/**
	 * Charge drained per call to damageArmor on a charged piece.
	 */
	public static final int damageOnHit = 100;
	public static final int priority = 0;
	public static final float ratio = 1.0F;
	/**
	 * One entry per armor slot, picked by slot index in getProperties; all share priority and
	 * ratio and differ only in the last argument.
	 */
	public static final ArmorProperties[] props = { new ArmorProperties(priority, ratio, 0), new ArmorProperties(priority, ratio, 1), new ArmorProperties(priority, ratio, 2), new ArmorProperties(priority, ratio, 3) };
	/**
	 * Armor points shown per slot by getArmorDisplay unless a charged piece is empty.
	 */
	public static final int[] values = { 3, 4, 6, 3 };

	public ItemForceArmor(int id, int type)
	{
		super(id, forceArmorEnum, 4, type);
		this.func_77637_a(TabDart.instance);
	}

	/**
	 * Builds "/bluedart/force_<n>.png": with "Camo" n stays 0; otherwise add 2 if charged, 1 for
	 * cap, tunic or boots, and 2 for pants. Charged pants give 4, an uncharged tunic 1, charged
	 * boots 3.
	 */
	@Override
	public String getArmorTextureFile(ItemStack itemstack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		int num = 0;
		String name = "/bluedart/force_";
		if (!upgrades.func_74764_b("Camo"))
		{
			if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
			{
				num += 2;
			}
			if (itemstack.field_77993_c == DartItem.forceCap.field_77779_bT || itemstack.field_77993_c == DartItem.forceTunic.field_77779_bT || itemstack.field_77993_c == DartItem.forceBoots.field_77779_bT)
			{
				num++;
			}
			if (itemstack.field_77993_c == DartItem.forcePants.field_77779_bT)
			{
				num += 2;
			}
		}
		return name + num + ".png";
	}

	@Override
	public boolean func_77623_v()
	{
		return true;
	}

	/**
	 * The pass argument is ignored; both icons come from func_94581_a.
	 */
	@Override
	public Icon getIcon(ItemStack stack, int pass)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			return this.chargedIcon;
		}
		else
		{
			return this.field_77791_bV;
		}
	}

	/**
	 * Adds one line per upgrade key present, in this fixed order, with § colour codes; "Bleed"
	 * also gets its stored level formatted by DartUtils.enchantName. Charge upgrades are not
	 * listed here.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Camo"))
		{
			list.add("§fCamo");
		}
		if (upgrades.func_74764_b("Repair"))
		{
			list.add("§bRepair");
		}
		if (upgrades.func_74764_b("Bane"))
		{
			list.add("§bBane");
		}
		if (upgrades.func_74764_b("Heat"))
		{
			list.add("§6Heat");
		}
		if (upgrades.func_74764_b("Damage"))
		{
			list.add("§4Damage");
		}
		if (upgrades.func_74764_b("Bleed"))
		{
			list.add("§4Bleeding" + DartUtils.enchantName(upgrades.func_74762_e("Bleed")));
		}
		if (upgrades.func_74764_b("Luck"))
		{
			list.add("§bLuck");
		}
		if (upgrades.func_74764_b("Grinding"))
		{
			list.add("Grinding");
		}
		if (upgrades.func_74764_b("Speed"))
		{
			list.add("Speed");
		}
		if (upgrades.func_74764_b("Wing"))
		{
			list.add("§bWing");
		}
		if (upgrades.func_74764_b("Sturdy"))
		{
			list.add("§4Sturdy");
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			return EnumRarity.rare;
		}
		else
		{
			return EnumRarity.common;
		}
	}

	/**
	 * Only the four known pieces get a "Light" name; any other stack, or an uncharged one, falls
	 * back to the inherited name.
	 */
	@Override
	public String func_77628_j(ItemStack stack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			if (stack.func_77973_b() == DartItem.forceCap)
			{
				return "Light Cap";
			}
			else if (stack.func_77973_b() == DartItem.forceTunic)
			{
				return "Light Tunic";
			}
			else if (stack.func_77973_b() == DartItem.forcePants)
			{
				return "Light Pants";
			}
			else if (stack.func_77973_b() == DartItem.forceBoots)
			{
				return "Light Boots";
			}
		}
		return super.func_77628_j(stack);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(stack, world, entity, slot, selected);
		// Everything below runs only where Proxies reports the world as simulating.
		if (!Proxies.common.isSimulating(world))
		{
			return;
		}
		// Gives the stack a tag if it has none, so the direct tag reads elsewhere have a compound
		// to read.
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		NBTTagCompound comp = stack.func_77978_p();
		// The key is checked first, so the random "ID" is set once and then kept.
		if (!comp.func_74764_b("ID"))
		{
			comp.func_74768_a("ID", Proxies.common.rand.nextInt());
		}
	}

	// Shows the stored charge through the item's damage bar.
	private void setVisualDamage(ItemStack stack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if ((upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2")) && stack.func_77973_b() instanceof ItemForceArmor)
		{
			int charge = stack.func_77978_p().func_74762_e("charge");
			int max = getMaxCharge(stack);
			if (max > 0)
			{
				// Damage falls as charge rises: if func_77612_l() returns 100, charge 2500 of
				// 10000 gives 100 - 25 = 75.
				int damage = func_77612_l() - (int) ((((float) charge / (float) max) * func_77612_l()));
				// A full charge would give 0, so the bar is held at 1.
				if (damage <= 0)
				{
					damage = 1;
				}
				// Writes only on change, sparing a write when the value already matches.
				if (stack.func_77960_j() != damage)
				{
					stack.func_77964_b(damage);
				}
			}
		}
	}

	/**
	 * Returns the stack unchanged and does nothing else on this call.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{
		return itemstack;
	}

	/**
	 * Rejects every repair pairing, whatever the second stack is.
	 */
	@Override
	public boolean func_82789_a(ItemStack stack, ItemStack repair)
	{
		return false;
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	/**
	 * Builds a new stack of one forceShard with metadata 0 on each call.
	 */
	@Override
	public ItemStack itemReturned()
	{
		return new ItemStack(DartItem.forceShard, 1, 0);
	}

	/**
	 * Records the name for func_94581_a, so it must be set before icons are registered. Calling
	 * super here keeps the override at func_77655_b from recursing.
	 */
	public ItemForceArmor setUnlocalizedName(String unlocalizedname)
	{
		iconName = unlocalizedname;
		return (ItemForceArmor) super.func_77655_b(unlocalizedname);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister)
	{
		// Each piece registers two icons, "Dartcraft:<name>" and "Dartcraft:<name>Charged".
		field_77791_bV = iconRegister.func_94245_a("Dartcraft:" + iconName);
		this.chargedIcon = iconRegister.func_94245_a("Dartcraft:" + iconName + "Charged");
	}

	/**
	 * Gets the upgrades allowable on the Force Items. Make sure it is using IDs
	 */
	@Override
	public int[] validUpgrades()
	{
		return new int[] { ForceUpgradeManager.CHARGE.getID(), ForceUpgradeManager.CHARGE2.getID(), ForceUpgradeManager.CAMO.getID(), ForceUpgradeManager.MINING.getID(), ForceUpgradeManager.HEAT.getID(), ForceUpgradeManager.WING.getID(), ForceUpgradeManager.STURDY.getID(), ForceUpgradeManager.DAMAGE.getID(), ForceUpgradeManager.LUCK.getID(), ForceUpgradeManager.BANE.getID(), ForceUpgradeManager.BLEED.getID(),
				ForceUpgradeManager.REPAIR.getID() };
	}

	/**
	 * Returns 0 unless charged and the offered tier is at least the item's tier. The amount is
	 * capped by the transfer limit unless told to ignore it, then by the room left. With a max of
	 * 10000, charge 9950 and 250 offered at tier 1, the limit cuts it to 100 and the room to 50,
	 * so 50 is added. A simulated call returns the same number without writing.
	 */
	@Override
	public int charge(ItemStack itemStack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemStack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			int charged = 0;
			if (tier >= getTier(itemStack))
			{
				if (!ignoreTransferLimit && amount > getTransferLimit(itemStack))
				{
					amount = getTransferLimit(itemStack);
				}
				int deficit = getMaxCharge(itemStack) - itemStack.func_77978_p().func_74762_e("charge");
				if (amount > deficit)
				{
					charged = deficit;
				}
				else
				{
					charged = amount;
				}
				if (!simulate)
				{
					itemStack.func_77978_p().func_74768_a("charge", itemStack.func_77978_p().func_74762_e("charge") + charged);
					setVisualDamage(itemStack);
				}
				return charged;
			}
		}
		return 0;
	}

	/**
	 * Unlike charge, there is no tier check. The amount is clamped to the transfer limit and then
	 * to what is stored, so the result never exceeds the stored charge.
	 */
	@Override
	public int discharge(ItemStack itemstack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			int charge = itemstack.func_77978_p().func_74762_e("charge");

			if (!ignoreTransferLimit && amount > getTransferLimit(itemstack))
			{
				amount = getTransferLimit(itemstack);
			}
			if (amount > charge)
			{
				amount = charge;
			}
			if (!simulate)
			{
				itemstack.func_77978_p().func_74768_a("charge", charge - amount);
				setVisualDamage(itemstack);
			}
			return amount;
		}
		return 0;
	}

	/**
	 * An uncharged piece can never be used for energy.
	 */
	@Override
	public boolean canUse(ItemStack itemstack, int amount)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			return itemstack.func_77978_p().func_74762_e("charge") >= amount;
		}
		return false;
	}

	@Override
	public boolean canShowChargeToolTip(ItemStack itemstack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		return upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2");
	}

	/**
	 * Of the four pieces, only a charged tunic supplies energy.
	 */
	@Override
	public boolean canProvideEnergy(ItemStack itemStack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemStack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			return itemStack.func_77973_b() == DartItem.forceTunic;
		}
		return false;
	}

	/**
	 * Charged and empty ids are both this item's id, so the item never switches to another item as
	 * charge changes.
	 */
	@Override
	public int getChargedItemId(ItemStack itemstack)
	{
		return field_77779_bT;
	}

	@Override
	public int getEmptyItemId(ItemStack itemstack)
	{
		return field_77779_bT;
	}

	/**
	 * Charge 2 and Charge2 1 give 2*10000 + 1*10*10000 = 120000. An uncharged piece gives 0, which
	 * makes setVisualDamage skip.
	 */
	@Override
	public int getMaxCharge(ItemStack itemstack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			return upgrades.func_74762_e("Charge") * maxCharge + upgrades.func_74762_e("Charge2") * 10 * maxCharge;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Both branches below 100000 give tier 1, so tier 2 starts at exactly 100000: Charge2 1 gives
	 * tier 2, Charge 9 (90000) gives tier 1.
	 */
	@Override
	public int getTier(ItemStack itemstack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			int charge = getMaxCharge(itemstack);
			if (charge < maxCharge)
			{
				return 1;
			}
			else if (charge < 100000)
			{
				return 1;
			}
			else
			{
				return 2;
			}
		}
		return 0;
	}

	/**
	 * Tier 1 allows 100 per call and tier 2 allows 500; any other tier, or no charge upgrade,
	 * allows 0.
	 */
	@Override
	public int getTransferLimit(ItemStack itemstack)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(itemstack);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			switch (this.getTier(itemstack))
			{
			case 1:
				return 100;
			case 2:
				return 500;
			}
		}
		return 0;
	}

	/**
	 * The slot must be 0 to 3, the range of props.
	 */
	@Override
	public ArmorProperties getProperties(EntityLiving player, ItemStack armor, DamageSource source, double damage, int slot)
	{
		return props[slot];
	}

	/**
	 * A charged piece with no charge left shows 0 armor; anything else shows values[slot].
	 */
	@Override
	public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(armor);
		if (upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2"))
		{
			if (armor.func_77973_b() instanceof ItemForceArmor && armor.func_77978_p().func_74762_e("charge") <= 0)
			{
				return 0;
			}
		}
		return values[slot];
	}

	/**
	 * The damage amount is ignored either way: an uncharged piece loses 1 durability, and a
	 * charged one is drained 100 at tier 2 past the transfer limit. With less than 100 stored,
	 * discharge empties it.
	 */
	@Override
	public void damageArmor(EntityLiving entity, ItemStack stack, DamageSource source, int damage, int slot)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);

		if (!(upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2")) || !(stack.func_77973_b() instanceof ItemForceArmor))
		{
			stack.func_77972_a(1, entity);
		}
		else
		{
			ItemForceArmor armor = (ItemForceArmor) stack.func_77973_b();
			armor.discharge(stack, damageOnHit, 2, true, false);
		}
	}

	/**
	 * Vis repair only applies to armor without a charge upgrade.
	 */
	@Override
	public void doRepair(ItemStack stack, Entity entity)
	{
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(stack);
		if (!(upgrades.func_74764_b("Charge") || upgrades.func_74764_b("Charge2")))
		{
			ThaumCraftIntegration.doRepair(stack, entity);
		}
	}

	/**
	 * Routes the inherited setter through setUnlocalizedName so iconName is recorded either way.
	 */
	@Override
	public Item func_77655_b(String name)
	{
		return setUnlocalizedName(name);
	}
}

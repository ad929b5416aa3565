// Stand-in for Minecraft 1.5.2: an item type.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class Item
{
	public static Item[] field_77698_e = new Item[32000]; // itemsList
	public static Item field_77704_l = new Item(6); // arrow
	public final int field_77779_bT; // itemID
	public Icon field_77791_bV; // itemIcon
	public String unlocalizedName;
	int maxStackSize = 64;
	int maxDamage;

	public Item(int id)
	{
		field_77779_bT = 256 + id;
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77655_b(String name) // setUnlocalizedName
	{
		unlocalizedName = "item." + name;
		return this;
	}

	public String func_77658_a() // getUnlocalizedName
	{
		return unlocalizedName;
	}

	public String func_77628_j(ItemStack stack) // getItemDisplayName
	{
		// This stub gives the unlocalized key itself; Minecraft translates it into the shown name.
		return func_77658_a();
	}

	public Item func_77637_a(CreativeTabs tab) // setCreativeTab
	{
		// The tab is ignored here; Minecraft stores it on the item.
		return this;
	}

	public int func_77612_l() // getMaxDamage
	{
		return maxDamage;
	}

	public boolean func_77623_v() // requiresMultipleRenderPasses
	{
		return false;
	}

	public Icon getIcon(ItemStack stack, int pass)
	{
		return field_77791_bV;
	}

	public void func_94581_a(IconRegister register) // registerIcons
	{
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) // addInformation
	{
	}

	public EnumRarity func_77613_e(ItemStack stack) // getRarity
	{
		return EnumRarity.common;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) // onUpdate
	{
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) // onItemRightClick
	{
		return stack;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack repair) // getIsRepairable
	{
		return false;
	}

	public boolean func_77636_d(ItemStack stack) // hasEffect
	{
		return false;
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		return false;
	}

	public Entity createEntity(World world, Entity location, ItemStack stack)
	{
		return null;
	}
}

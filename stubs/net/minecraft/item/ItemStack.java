// Stand-in for Minecraft 1.5.2: a stack of items.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a; // stackSize
	public int field_77993_c; // itemID
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(Block block)
	{
		this(block.field_71990_ca, 1, 0);
	}

	public ItemStack(int id, int size, int damage)
	{
		field_77993_c = id;
		field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() // getItem
	{
		return Item.field_77698_e[field_77993_c];
	}

	public int func_77960_j() // getItemDamage
	{
		return damage;
	}

	public void func_77964_b(int damage) // setItemDamage
	{
		this.damage = damage;
	}

	public int func_77976_d() // getMaxStackSize
	{
		return func_77973_b().maxStackSize;
	}

	public ItemStack func_77946_l() // copy
	{
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, damage);
		if (tag != null)
		{
			copy.tag = (NBTTagCompound) tag.func_74737_b();
		}
		return copy;
	}

	public ItemStack func_77979_a(int count) // splitStack
	{
		ItemStack split = func_77946_l();
		split.field_77994_a = count;
		field_77994_a -= count;
		return split;
	}

	public boolean func_77942_o() // hasTagCompound
	{
		return tag != null;
	}

	public NBTTagCompound func_77978_p() // getTagCompound
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) // setTagCompound
	{
		this.tag = tag;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) // areItemStackTagsEqual
	{
		return a == null ? b == null : b != null && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) // writeToNBT
	{
		nbt.func_74768_a("id", field_77993_c);
		nbt.func_74768_a("Count", field_77994_a);
		nbt.func_74768_a("Damage", damage);
		if (tag != null)
		{
			nbt.func_74766_a("tag", tag);
		}
		return nbt;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) // loadItemStackFromNBT
	{
		ItemStack stack = new ItemStack(nbt.func_74762_e("id"), nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			stack.tag = nbt.func_74775_l("tag");
		}
		return stack.func_77973_b() == null ? null : stack;
	}

	public String func_82833_r() // getDisplayName
	{
		return func_77973_b().func_77628_j(this);
	}

	public void func_77972_a(int amount, EntityLiving entity) // damageItem
	{
		int max = func_77973_b().func_77612_l();
		// No Unbreaking roll is made here, unlike Minecraft, where that enchantment can skip
		// points of damage.
		if (max > 0 && (damage += amount) > max)
		{
			field_77994_a = Math.max(field_77994_a - 1, 0);
			damage = 0;
		}
	}
}

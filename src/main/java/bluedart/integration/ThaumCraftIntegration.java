/*
 * Hooks DartCraft into Thaumcraft: load() registers ObjectTags for DartCraft items and blocks,
 * reads Thaumcraft's repair enchantment and aura method by reflection, blacklists Thaumcraft tile
 * entities and golems for Force Wrenching and bottling, pairs thaumium tools and armour with
 * thaumium stacks through addForceTransmutation, and adds shard repair materials. Results live in
 * static fields shared with later calls: getThaumium reads thaumium set by loadTransmutes, and
 * doRepair uses auraClass and useAura set by loadEnchants. Until load() has run, those fields are
 * null, so getThaumium returns null and doRepair does nothing.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.api.ForceUpgradeManager;
import bluedart.block.DartBlock;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import thaumcraft.api.EnumTag;
import thaumcraft.api.ItemApi;
import thaumcraft.api.ObjectTags;
import thaumcraft.api.ThaumcraftApi;

public class ThaumCraftIntegration
{

	/**
	 * Both stay null when ItemApi returns no stack; thaumium is filled by loadTransmutes and
	 * crystal by load.
	 */
	public static ItemStack thaumium, crystal;
	public static Enchantment enchRepair = null;
	/**
	 * auraClass and useAura are set together by loadEnchants, and doRepair checks both for null
	 * before invoking, so a failed lookup just disables the aura drain.
	 */
	public static Class auraClass = null;
	public static Method useAura = null;

	public static void load()
	{
		DartCraft.dartLog.info("Loading Thaumcraft integration.");

		// Each loader catches its own exceptions, so a failure in one does not skip the ones after
		// it.
		loadTags();
		loadEnchants();
		loadBlacklist();
		loadTransmutes();
		
		// Get the Thaumcraft shard and register it as a repair material
		crystal = ItemApi.getItem("itemShard", 0);
		// With a shard found, the loop adds six materials for its item id, one per i from 0 to 5,
		// each with REPAIR's id, 0 and 4.0F; with none, nothing is added.
		if (crystal != null)
		{
			// Add repair for all upgrades.
			for (int i = 0; i < 6; i++)
				DartAPI.fum.materials.add(DartAPI.umh.createMaterial(crystal.field_77993_c, 
						i, ForceUpgradeManager.REPAIR.getID(), 0, 4.0F));
		}
	}

	private static void loadTags()
	{
		// One try covers every registration, so an exception stops the rest while those already
		// made stay registered, and only one log line reports it.
		try
		{
			// Define a blank ObjectTag for unassigned items.
			ObjectTags blankTag = new ObjectTags();

			// Register all of our items with the blank tag
			ThaumcraftApi.registerObjectTag(DartItem.clipboard.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forcePack.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceTome.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forcePick.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceSpade.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceAxe.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceSword.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceBow.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceShears.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.memberCard.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceGear.field_77779_bT, 0, blankTag);
			ThaumcraftApi.registerObjectTag(DartItem.magnetGlove.field_77779_bT, 0, blankTag);

			// Register items with ObjectTags!
			if (DartItem.terraWart != null)
				ThaumcraftApi.registerObjectTag(DartItem.terraWart.field_77993_c, 
						DartItem.terraWart.func_77960_j(), new ObjectTags().add(EnumTag.PURE, 2));
			ThaumcraftApi.registerObjectTag(DartItem.ingotForce.field_77779_bT, 0, new ObjectTags().add(EnumTag.POWER, 4).add(EnumTag.MAGIC, 4).add(EnumTag.METAL, 4));
			ThaumcraftApi.registerObjectTag(DartItem.rawLambchop.field_77779_bT, 0, new ObjectTags().add(EnumTag.FLESH, 4).add(EnumTag.BEAST, 2));
			ThaumcraftApi.registerObjectTag(DartItem.cookedLambchop.field_77779_bT, 0, new ObjectTags().add(EnumTag.FLESH, 4).add(EnumTag.BEAST, 2).add(EnumTag.LIFE, 4));
			ThaumcraftApi.registerObjectTag(DartItem.gemForce.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 4).add(EnumTag.POWER, 4).add(EnumTag.CRYSTAL, 4));
			ThaumcraftApi.registerObjectTag(DartItem.fortune.field_77779_bT, 0, new ObjectTags().add(EnumTag.KNOWLEDGE, 8).add(EnumTag.VALUABLE, 4));
			ObjectTags brickTag = new ObjectTags().add(EnumTag.ROCK, 2).add(EnumTag.VALUABLE, 2);
			// The same brickTag instance is registered for each of the 16 forceBrick values 0 to
			// 15.
			for (int i=0;i<16;i++)
				ThaumcraftApi.registerObjectTag(DartBlock.forceBrick.field_71990_ca, i, brickTag);
			ThaumcraftApi.registerObjectTag(DartItem.forceRod.field_77779_bT, 0, new ObjectTags().add(EnumTag.EXCHANGE, 8).add(EnumTag.MAGIC, 2).add(EnumTag.METAL, 2));
			ThaumcraftApi.registerObjectTag(DartItem.tear.field_77779_bT, 0, new ObjectTags().add(EnumTag.SPIRIT, 4).add(EnumTag.WATER, 4).add(EnumTag.EVIL, 4));
			ThaumcraftApi.registerObjectTag(DartItem.claw.field_77779_bT, 0, new ObjectTags().add(EnumTag.BEAST, 4).add(EnumTag.ELDRITCH, 2).add(EnumTag.POISON, 2));
			ThaumcraftApi.registerObjectTag(DartItem.forceNugget.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 1));
			ThaumcraftApi.registerObjectTag(DartItem.forceShard.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 2).add(EnumTag.POWER, 2));
			ThaumcraftApi.registerObjectTag(DartBlock.forceLeaves.field_71990_ca, 0, new ObjectTags().add(EnumTag.PLANT, 2));
			ThaumcraftApi.registerObjectTag(DartBlock.forceSapling.field_71990_ca, 0, new ObjectTags().add(EnumTag.PLANT, 2).add(EnumTag.MAGIC, 1).add(EnumTag.POWER, 1));
			ThaumcraftApi.registerObjectTag(DartBlock.forceLog.field_71990_ca, 0, new ObjectTags().add(EnumTag.PLANT, 2).add(EnumTag.MAGIC, 1).add(EnumTag.WOOD, 8));
			ThaumcraftApi.registerObjectTag(DartItem.forceStick.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 1).add(EnumTag.WOOD, 4));
			// Value 1 of forceLog gets its own smaller tag, separate from the value 0 tag
			// registered above.
			ThaumcraftApi.registerObjectTag(DartBlock.forceLog.field_71990_ca, 1, new ObjectTags().add(EnumTag.WOOD, 2));
			ThaumcraftApi.registerObjectTag(DartItem.goldenPower.field_77779_bT, 0, new ObjectTags().add(EnumTag.FIRE, 2).add(EnumTag.POWER, 4).add(EnumTag.MAGIC, 1));

			// Fluid containers.
			if (DartItem.milkContainer != null)
			{
				// One shared tag covers values 0, 1 and 2 of the milk container, which is only
				// touched when non-null.
				ObjectTags milkTag = new ObjectTags().add(EnumTag.HEAL, 2);
				ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 0, milkTag);
				ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 1, milkTag);
				ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 2, milkTag);
			}

			ThaumcraftApi.registerObjectTag(DartItem.entityBottle.field_77779_bT, 0, new ObjectTags().add(EnumTag.SPIRIT, 2).add(EnumTag.LIFE, 2));
			ThaumcraftApi.registerObjectTag(DartItem.soulWafer.field_77779_bT, 0, new ObjectTags().add(EnumTag.SPIRIT, 4).add(EnumTag.LIFE, 4));
			ThaumcraftApi.registerObjectTag(DartItem.forceFlask.field_77779_bT, 0, new ObjectTags().add(EnumTag.VOID, 4).add(EnumTag.CRYSTAL, 4));

		} catch (Exception e)
		{
			DartCraft.dartLog.info("Unable to load Thaumcraft ObjectTags.");
		}
	}

	private static void loadBlacklist()
	{
		int failures = 0;
		// Thaumcraft machine blacklisting.
		String[] blacklist = { "tiles.TileArcanePressurePlate", "tiles.TileCrystalCapacitor",
				"tiles.TileMirror", "tiles.TileNitor", "tiles.TileOwned",
				"blocks.jars.TileJarFillable" };
		for (String name : blacklist)
		{
			// Each name has its own try, so a missing class counts as one failure instead of
			// ending the loop.
			try
			{
				DartUtils.blacklistTile("thaumcraft.common." + name);
			} catch (Exception e)
			{
				failures++;
			}
		}
		if (failures > 0)
			DartCraft.dartLog.info("Unable to blacklist " + failures + " Thaumcraft TileEntities for Force Wrenching.");

		// The count is reset so the golem message reports only golem failures.
		failures = 0;
		// Thaumcraft mob blacklisting.
		blacklist = new String[] {  "Clay", "ClayAdvanced", "IronGuardian", "Stone",
				"StoneAdvanced", "Straw", "Tallow", "TallowAdvanced",
				"Warrior", "Warrior", "Wood", "Worker" };

		for (String name : blacklist)
		{
			try
			{
				// Each name is appended to the EntityGolem prefix, e.g. Clay becomes
				// thaumcraft.common.entities.golems.EntityGolemClay; Class.forName throws when
				// that class is absent, which is caught and counted.
				DartAPI.blacklistEntity(Class.forName("thaumcraft.common.entities.golems.EntityGolem" + name));
			} catch (Exception e)
			{
				failures++;
			}
		}
		if (failures > 0)
			DartCraft.dartLog.info("Unable to blacklist " + failures + " Thaumcraft Golems for bottling.");
	}

	private static void loadEnchants()
	{
		// Failures are swallowed without logging, and fields assigned before the failure keep
		// their values, e.g. enchRepair may be set while useAura stays null.
		try
		{
			// Get Thaumcraft's repair enchantment and the aura drain method.
			Field repair = Class.forName("thaumcraft.common.Config").getField(
					"enchRepair");
			enchRepair = (Enchantment) repair.get(new Object());
			auraClass = Class.forName("thaumcraft.common.aura.AuraManager");
			// The lookup needs this exact parameter list of World, three doubles and int, and
			// doRepair must invoke it with matching arguments.
			useAura = auraClass.getMethod("decreaseClosestAura", World.class,
					double.class, double.class, double.class, int.class);
		} catch (Exception e)
		{

		}
	}
	
	private static void loadTransmutes()
	{
		try
		{
			// Stock Thaumcraft items.
			DartItem.thaumLeaves = ItemApi.getItem("blockMagicalLeaves",9);
			DartItem.thaumSapling = ItemApi.getItem("blockCustomPlant",1);
			
			// Thaumcraft transmutations.
			thaumium = ItemApi.getItem("itemResource", 2);
			ItemStack hoe = ItemApi.getItem("itemHoeThaumium", 0);
			ItemStack axe = ItemApi.getItem("itemAxeThaumium", 0);
			ItemStack shovel = ItemApi.getItem("itemShovelThaumium", 0);
			ItemStack pick = ItemApi.getItem("itemPickThaumium", 0);
			ItemStack sword = ItemApi.getItem("itemSwordThaumium", 0);
			ItemStack helm = ItemApi.getItem("itemHelmetThaumium", 0);
			ItemStack chest = ItemApi.getItem("itemChestThaumium", 0);
			ItemStack boots = ItemApi.getItem("itemBootsThaumium", 0);
			ItemStack legs = ItemApi.getItem("itemLegsThaumium", 0);

			// Nothing is added without the thaumium stack, and each piece is added only when its
			// own lookup returned a stack, e.g. the chest piece is paired with getThaumium(8), a
			// stack of 8.
			if (thaumium != null)
			{
				if (hoe != null) DartAPI.addForceTransmutation(hoe, getThaumium(2), 1, true);
				if (axe != null) DartAPI.addForceTransmutation(axe, getThaumium(3), 1, true);
				if (shovel != null) DartAPI.addForceTransmutation(shovel, getThaumium(1), 1, true);
				if (pick != null) DartAPI.addForceTransmutation(pick, getThaumium(3), 1, true);
				if (sword != null) DartAPI.addForceTransmutation(sword, getThaumium(2), 1, true);
				if (helm != null) DartAPI.addForceTransmutation(helm, getThaumium(5), 1, true);
				if (chest != null) DartAPI.addForceTransmutation(chest, getThaumium(8), 1, true);
				if (boots != null) DartAPI.addForceTransmutation(boots, getThaumium(4), 1, true);
				if (legs != null) DartAPI.addForceTransmutation(legs, getThaumium(7), 1, true);
			}
		} 
		catch (Exception e)
		{
			DartCraft.dartLog.info("There was an error loading Thaumium Force Transmutations.");
		}
	}
	
	/**
	 * Builds a fresh stack of amt from thaumium's item and func_77960_j value, so each
	 * transmutation gets its own instance; e.g. getThaumium(3) gives a stack of three.
	 */
	private static ItemStack getThaumium(int amt)
	{
		if (thaumium != null)
			return new ItemStack(thaumium.func_77973_b(), amt, thaumium.func_77960_j());
		else
			return null;
	}

	public static void doRepair(ItemStack stack, Entity entity)
	{
		// Work happens only when the stack's func_77960_j value is above zero and both reflective
		// handles loaded; otherwise the call does nothing.
		if (stack.func_77960_j() > 0 && useAura != null && auraClass != null)
			try
			{
				// Passes the entity's world, its three position fields and 1 to the reflected
				// decreaseClosestAura.
				useAura.invoke(auraClass, entity.field_70170_p, entity.field_70165_t,
						entity.field_70163_u, entity.field_70161_v, 1);
				// This runs only if invoke returned without throwing, so a failed call leaves the
				// stack unchanged; e.g. a value of 5 becomes 4.
				stack.func_77964_b(stack.func_77960_j() - 1);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
	}

}

/*
 * Loads mod settings from a Forge Configuration file into public static fields that the rest of
 * the mod reads. load opens the file, reads each setting with its default and clamps numeric
 * values into fixed ranges, while several switches are simply set to true in code. Item and block
 * IDs come through two helpers that parse the stored string and save the file after every lookup,
 * and boolean settings go through a third helper. load must run before any helper, since all of
 * them use the shared config field.
 */
package bluedart.core;

import bluedart.DartCraft;

import java.io.File;

import net.minecraftforge.common.Configuration;

public class Config {
	
	public static boolean generateOre;
	public static boolean generateNetherOre;
	public static boolean regenOre;
	public static boolean netherStarRecipe;
	public static boolean debugPunch;
	public static boolean shouldPunish;
	public static int powerOreFreq;
	public static int powerOreRarity;
	public static int powerOreSpawnHeight;
	public static double netherFreq;
	/**
	 * These two keep their initial values, since load never assigns them.
	 */
	public static int maxFlight = 1500;
	public static float flightModifier = 1.1F;
	public static int punchDamage;
	
	public static boolean wingEnabled;
	public static boolean enderEnabled;
	public static boolean enderArrowsEnabled;
	public static boolean holdingEnabled;
	public static boolean sturdyEnabled;
	
	public static boolean forestryIntegration;
	public static boolean blacklistForestryPacks;
	public static boolean blacklistEnderPouch;
	public static boolean populateCrates;
	public static boolean forceQuarry;
	public static boolean IC2Integration;
	public static boolean TEIntegration;
	public static boolean thaumcraftIntegration;
	public static boolean railcraftIntegration;

	public static int flightParticles;
	public static boolean bottledCreepers;
	public static boolean bottledGhasts;
	public static boolean bottlePassiveOnly;
	public static boolean sturdyNerf;
	
	public static String[] entityBlacklist;
	public static boolean burnLava;
	public static boolean burnOil;
	public static boolean burnFuel;
	public static boolean burnBiofuel;
	public static boolean burnMilk;
	public static int burnTimeForce;
	
	public static int oreBlockID;
	public static int infuserBlockID;
	public static int pipeBlockID;
	public static int forceBrickID;
	public static int forceSlabID;
	public static int forceStairsID;
	public static int forceLogID;
	public static int forceLeavesID;
	public static int forceSaplingID;
	public static int forceEngineID;
	public static int forceFrameID;

	public static int enderTotChance;
	public static int maxEnderTots;
	public static int packSize;
	
	public static int gemID;
	public static int ingotID;
	public static int goldenPowerID;
	public static int shardID;
	public static int stickID;
	public static int clipboardID;
	public static int fortuneCookieID;
	public static int fortuneID;
	public static int memberCardID;
	public static int forceTomeID;
	public static int forcePackID;
	public static int enderPackID;
	public static int forceBeltID;
	public static int forceSwordID;
	public static int forcePickID;
	public static int forceSpadeID;
	public static int forceAxeID;
	public static int forceBowID;
	public static int heatBowID;
	public static int enderBowID;
	public static int forceShearsID;
	public static int forceNuggetID;
	public static int forceArrowID;
	public static int rawLambchopID;
	public static int cookedLambchopID;
	public static int waferID;

	
	public static int liquidForceID;
	public static int forceBucketID;
	public static int tearID;
	public static int clawID;
	public static int coreID;
	public static int forceRodID;
	public static int cratedForceGemsID;
	public static int forceContainerID;
	public static int milkContainerID;
	
	public static int powerSawID;
	public static int powerDrillID;
	public static int upgradeCoreID;
	public static int forceGearID;
	public static int forceWrenchID;
	public static int forceMittsID;
	public static int forceCapID;
	public static int forceTunicID;
	public static int forcePantsID;
	public static int forceBootsID;
	public static int forceArmorID;
	public static int entityBottleID;
	public static int forceFlaskID;
	public static int lootBagID;
	public static int magnetID;
	
	public static int tileBoxID;
	public static int mudoraID;
	
	public static int pipeItemID;
	
	public static int powerOreRenderID;
	public static int infuserRenderID;
	public static int leavesRenderID;
	public static int engineRenderID;
	
	/**
	 * Set by load and used by every helper; it stays null until load runs, so calling a helper
	 * first throws NullPointerException.
	 */
	public static Configuration config;
	
	/**
	 * Settings are read section by section, each raw value fetched and then clamped; packSize is
	 * read in the packs section but only corrected after the misc section.
	 */
	public static void load(File dir) {
		if(dir!=null){
			// File(parent, child) joins the absolute directory with the name, so the file sits as
			// dartcraft.cfg directly inside dir.
			config = new Configuration(new File(dir.getAbsolutePath(), "/dartcraft.cfg"));
		}else{
			DartCraft.dartLog.info("DartCraft config file was unable to generate properly, a fail-safe directory has been located.");
			// Without a directory the path resolves against the process working directory, giving
			// config/dartcraft.cfg under it.
			config = new Configuration(new File("./", "config/dartcraft.cfg"));
		}
			
		// Loading first means each get call below returns the value already in the file, adding
		// the default only when the key is absent.
		config.load();
		
		config.addCustomCategoryComment("worldGen", "Change how Power Ore generates into the world.");
		// These flags and the spawn height are fixed in code and never read from the file.
		generateOre = true;
		generateNetherOre = true;
		powerOreFreq = config.get("worldGen", "Ore Per Vein (2-6)", 4).getInt();
		powerOreSpawnHeight = 48;
		powerOreRarity = config.get("worldGen", "Veins Per Chunk (2-16)", 8).getInt();
		regenOre = Config.getOrCreateBooleanProperty("worldGen", "Auto regen ore.", false);
		// getDouble(1.5) returns 1.5 when the stored text does not parse as a double.
		netherFreq = config.get("worldGen", "Nether Ore Frequency", 1.5, "1.0 being as common as the overworld, 1.5 being default. (0.5 - 2.5)").getDouble(1.5);
		
		// Out-of-range values are clamped rather than reset: 9 ore per vein becomes 6, 1 becomes
		// 2, and a nether frequency of 3.0 becomes 2.5.
		if (powerOreFreq < 2)
			powerOreFreq = 2;
		if (powerOreFreq > 6)
			powerOreFreq = 6;
		if (powerOreRarity < 2)
			powerOreRarity = 2;
		if (powerOreRarity > 16)
			powerOreRarity  = 16;
		if (netherFreq < 0.5)
			netherFreq = 0.5;
		if (netherFreq > 2.5)
			netherFreq = 2.5;
		
		wingEnabled = true;
		enderEnabled = true;
		enderArrowsEnabled = true;
		netherStarRecipe = true;
		
		holdingEnabled = true;
		
		config.addCustomCategoryComment("plugins", "Enable or disable external mod integration.");
		forceQuarry = Config.getOrCreateBooleanProperty("plugins", "Force Gear BC Quarry Recipe", true);
		forestryIntegration = true;
		IC2Integration = true;
		TEIntegration = true;
		populateCrates = true;
		thaumcraftIntegration = true;
		railcraftIntegration = true;
		
		config.addCustomCategoryComment("packs", "Force Pack config.");
		blacklistForestryPacks = Config.getOrCreateBooleanProperty("packs", "Blacklist Forestry Packs", true);
		packSize = config.get("packs", "Initial pack size (8-40)", 8).getInt();
		
		config.addCustomCategoryComment("holding", "Prevent certain entities from being bottled. (Set to false to disable");
		bottlePassiveOnly = Config.getOrCreateBooleanProperty("holding", "Only passive entities", false);
		
		config.addCustomCategoryComment("fuels", "Change values of certain Force Engine properties.");
		// Clamped to 7500..60000, so 5000 becomes 7500 and 100000 becomes 60000.
		burnTimeForce = config.get("fuels", "Liquid Force Burn Time (7500 - 60000)", 20000).getInt();
		if (burnTimeForce < 7500)
			burnTimeForce = 7500;
		if (burnTimeForce > 60000)
			burnTimeForce = 60000;
		
		burnLava = true;
		burnOil = true;
		burnFuel = true;
		burnBiofuel = true;
		burnMilk = true;
		
		config.addCustomCategoryComment("entities", "Entity settings");
		enderTotChance = config.get("entities", "Ender Tot Spawn Chance (0-3)", 2).getInt();
		maxEnderTots = config.get("entities", "Max Ender Tots Per Spawn (1-2)", 1).getInt();
		
		// The clamp runs before the zero test, so a stored -1 becomes 0 and also turns
		// shouldPunish on.
		if (enderTotChance < 0)
			enderTotChance = 0;
		
		if (enderTotChance > 3)
			enderTotChance = 3;
		
		// shouldPunish is only ever set true here; a non-zero chance leaves it at its earlier
		// value.
		if (enderTotChance == 0)
			shouldPunish = true;
		
		if (maxEnderTots < 1)
			maxEnderTots = 1;
		
		if (maxEnderTots > 2)
			maxEnderTots = 2;
		
		config.addCustomCategoryComment("misc", "Utilities and miscellaneous options.");
		debugPunch = Config.getOrCreateBooleanProperty("misc", "Debug Punch", true);
		punchDamage = config.get("misc", "DP damage (0-20)", 8).getInt();
		// Flight Particles has no range check, so any integer read from the file is kept as it is.
		flightParticles = config.get("misc", "Flight Particles", 2, "0 = none, 1 = others, 2 = others and self, 3 = others, self and creative flight").getInt();
		sturdyNerf = Config.getOrCreateBooleanProperty("misc", "Nerf Sturdy", false);
		// Unlike the other numbers, an out-of-range punch damage falls back to the default 8
		// rather than the nearest bound, so 25 gives 8, not 20.
		if (punchDamage < 0 || punchDamage > 20)
			punchDamage = 8;
		
		// packSize is first rounded down to a multiple of 8 and then bounded to 8..40: 30 becomes
		// 24, 45 becomes 40, and 5 becomes 0 and then 8.
		if (packSize % 8 != 0) {
			packSize -= packSize % 8;
		}
			
		if (packSize > 40)
			packSize = 40;
		
		if (packSize < 8)
			packSize = 8;
		
		// Each item ID lookup parses the stored string and saves the whole file, so the file is
		// written once for every ID.
		gemID = getOrCreateItemIdProperty("Force Gem",6000);
		ingotID = getOrCreateItemIdProperty("Force Ingot",6001);
		goldenPowerID = getOrCreateItemIdProperty("Golden Power Source",6002);
		shardID = getOrCreateItemIdProperty("Force Shard",6003);
		clipboardID = getOrCreateItemIdProperty("Clipboard",6004);
		forceCapID = getOrCreateItemIdProperty("Force Cap",6005);
		forceTunicID = getOrCreateItemIdProperty("Force Tunic",6006);
		forcePantsID = getOrCreateItemIdProperty("Force Pants",6007);
		forceBootsID = getOrCreateItemIdProperty("Force Boots",6008);
		forceArrowID = getOrCreateItemIdProperty("Force Arrow",6009);
		fortuneCookieID = getOrCreateItemIdProperty("Fortune Cookie",6010);
		fortuneID = getOrCreateItemIdProperty("Fortune",6011);
		forcePackID = getOrCreateItemIdProperty("Force Pack",6012);
		forceTomeID = getOrCreateItemIdProperty("Force Tome",6013);
		forceSwordID = getOrCreateItemIdProperty("Force Sword",6014);
		forceRodID = getOrCreateItemIdProperty("Force Rod",6015);
		powerSawID = getOrCreateItemIdProperty("Power Saw",6016);
		powerDrillID = getOrCreateItemIdProperty("Power Drill",6017);
		forcePickID = getOrCreateItemIdProperty("Force Pickaxe",6018);
		upgradeCoreID = getOrCreateItemIdProperty("Upgrade Core",6019);
		forceNuggetID = getOrCreateItemIdProperty("Force Nugget",6020);
		forceSpadeID = getOrCreateItemIdProperty("Force Shovel",6021);
		stickID = getOrCreateItemIdProperty("Force Stick",6022);
		forceAxeID = getOrCreateItemIdProperty("Force Axe",6023);
		forceGearID = getOrCreateItemIdProperty("Force Gear",6024);
		forceBowID = getOrCreateItemIdProperty("Force Bow",6025);
		forceShearsID = getOrCreateItemIdProperty("Force Shears",6026);
		cratedForceGemsID = getOrCreateItemIdProperty("Crated Force Gems",6027);
		enderPackID = getOrCreateItemIdProperty("Ender Pack",6028);
		rawLambchopID = getOrCreateItemIdProperty("Raw Lambchop",6029);
		cookedLambchopID = getOrCreateItemIdProperty("Cooked Lambchop",6030);
		liquidForceID = getOrCreateItemIdProperty("Liquid Force",6031);
		forceBucketID = getOrCreateItemIdProperty("Force Bucket",6032);
		forceContainerID = getOrCreateItemIdProperty("Force Container",6033);
		milkContainerID = getOrCreateItemIdProperty("Milk Container", 6034);
		forceBeltID = getOrCreateItemIdProperty("Force Belt", 6035);
		entityBottleID = getOrCreateItemIdProperty("Entity Bottle", 6036);
		forceFlaskID = getOrCreateItemIdProperty("Force Flask", 6037);
		forceWrenchID = getOrCreateItemIdProperty("Force Wrench", 6038);
		forceMittsID = getOrCreateItemIdProperty("Force Mitts", 6039);
		memberCardID = getOrCreateItemIdProperty("Member Card", 6040);
		lootBagID = getOrCreateItemIdProperty("Loot Bag", 6041);
		magnetID = getOrCreateItemIdProperty("Magnet Glove", 6042);
		
		tearID = getOrCreateItemIdProperty("Tear", 6043);
		clawID = getOrCreateItemIdProperty("Claw", 6044);
		coreID = getOrCreateItemIdProperty("Inert Core", 6045);
		waferID = getOrCreateItemIdProperty("Soul Wafer", 6047);
		
		tileBoxID = getOrCreateItemIdProperty("Tile Box", 6048);
		mudoraID = getOrCreateItemIdProperty("Dartpendium", 6049);
		
		pipeItemID = getOrCreateItemIdProperty("Force Pipe", 6050);

		// Block IDs go through getBlock rather than getItem and default to 1900..1910.
		oreBlockID = getOrCreateBlockIdProperty("Power Ore", 1900);
		forceStairsID = getOrCreateBlockIdProperty("Force Stairs", 1901);
		infuserBlockID = getOrCreateBlockIdProperty("Force Infuser", 1902);
		forceBrickID = getOrCreateBlockIdProperty("Force Brick", 1903);
		forceLogID = getOrCreateBlockIdProperty("Force Wood", 1904);
		forceLeavesID = getOrCreateBlockIdProperty("Force Leaves", 1905);
		forceSaplingID = getOrCreateBlockIdProperty("Plants", 1906);
		forceEngineID = getOrCreateBlockIdProperty("Force Engine", 1907);
		forceSlabID = getOrCreateBlockIdProperty("Force Slab", 1908);
		forceFrameID = getOrCreateBlockIdProperty("Force Frame", 1909);
		pipeBlockID = getOrCreateBlockIdProperty("Force Pipe", 1910);
	}
	
	public static int getOrCreateBlockIdProperty(String key, int defaultId) {
		// The property's string is parsed back to an int; text that is not a number throws
		// NumberFormatException out of load.
		int blockid = Integer.parseInt(config.getBlock(key, defaultId).getString());
		
		// Saving here writes any default just added, so a new ID is already in the file even if
		// load fails later.
		config.save();
		return blockid;
	}
	
	public static int getOrCreateItemIdProperty(String key, int defaultId) {
		// Follows the same pattern as the block helper but through getItem; a non-numeric entry
		// likewise throws NumberFormatException.
		int itemid = Integer.parseInt(config.getItem(key, defaultId).getString());
		
		config.save();
		return itemid;
	}
	
	/**
	 * Boolean.parseBoolean yields true only for "true" (case ignored), so any other text reads as
	 * false.
	 */
	public static boolean getOrCreateBooleanProperty(String category, String key, boolean defaultValue){
		return Boolean.parseBoolean(config.get(category, key, defaultValue).getString());
	}
	
}

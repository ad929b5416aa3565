/*
 * Creates every DartCraft item from its configured id and keeps each one in a public static field
 * that the rest of the mod and the tests read. Config.load must run before load, and load must run
 * before the client proxy registers the Tile Box renderer. Each item joins TabDart in the
 * constructor, and setUnlocalizedName returns the DartItem, so construction and naming fit in one
 * assignment.
 */
package bluedart.item;

import bluedart.client.TabDart;
import bluedart.core.Config;
import bluedart.item.tool.ItemMemberCard;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DartItem extends Item
{
	public static Item clipboard, forcePack, forceTome, forcePick, forceSpade, forceAxe, forceSword, forceBow, forceShears, memberCard, forceGear, magnetGlove;
	public static Item ingotForce, rawLambchop, cookedLambchop, gemForce, fortune, forceRod, tear, claw, forceNugget, forceShard, forceStick, goldenPower;
	/**
	 * load leaves forcePipe null; DartCraft.init sets it when BuildCraft Transport is loaded.
	 */
	public static Item milkContainer, entityBottle, soulWafer, forceFlask, tileBox, forcePipe;
	public static ItemForceArmor forceCap, forceTunic, forcePants, forceBoots;
	/**
	 * load never assigns these stacks, and main's reflection skips them because ItemStack is not
	 * an Item.
	 */
	public static ItemStack terraWart, thaumLeaves, thaumSapling;

	public DartItem(int id)
	{
		super(id);
		this.func_77637_a(TabDart.instance);
	}

	/**
	 * Covariant override of the chained name setter, so a new DartItem can be named and stored in
	 * one expression.
	 */
	public DartItem setUnlocalizedName(String name)
	{
		super.func_77655_b(name);
		return this;
	}

	public static void load()
	{
		gemForce = new DartItem(Config.gemID).setUnlocalizedName("gemForce");
		ingotForce = new DartItem(Config.ingotID).setUnlocalizedName("ingotForce");
		goldenPower = new DartItem(Config.goldenPowerID).setUnlocalizedName("goldenPower");
		forceShard = new DartItem(Config.shardID).setUnlocalizedName("forceShard");
		clipboard = new DartItem(Config.clipboardID).setUnlocalizedName("clipboard");
		// The second argument, 0 to 3, differs per armor piece; the chain stays typed as
		// ItemForceArmor to match the fields.
		forceCap = new ItemForceArmor(Config.forceCapID, 0).setUnlocalizedName("forceCap");
		forceTunic = new ItemForceArmor(Config.forceTunicID, 1).setUnlocalizedName("forceTunic");
		forcePants = new ItemForceArmor(Config.forcePantsID, 2).setUnlocalizedName("forcePants");
		forceBoots = new ItemForceArmor(Config.forceBootsID, 3).setUnlocalizedName("forceBoots");
		fortune = new DartItem(Config.fortuneID).setUnlocalizedName("fortune");
		forcePack = new DartItem(Config.forcePackID).setUnlocalizedName("forcePack");
		forceTome = new DartItem(Config.forceTomeID).setUnlocalizedName("forceTome");
		forceSword = new DartItem(Config.forceSwordID).setUnlocalizedName("forceSword");
		forceRod = new DartItem(Config.forceRodID).setUnlocalizedName("forceRod");
		forcePick = new DartItem(Config.forcePickID).setUnlocalizedName("forcePick");
		forceNugget = new DartItem(Config.forceNuggetID).setUnlocalizedName("forceNugget");
		forceSpade = new DartItem(Config.forceSpadeID).setUnlocalizedName("forceSpade");
		forceStick = new DartItem(Config.stickID).setUnlocalizedName("forceStick");
		forceAxe = new DartItem(Config.forceAxeID).setUnlocalizedName("forceAxe");
		forceGear = new DartItem(Config.forceGearID).setUnlocalizedName("forceGear");
		forceBow = new DartItem(Config.forceBowID).setUnlocalizedName("forceBow");
		forceShears = new DartItem(Config.forceShearsID).setUnlocalizedName("forceShears");
		rawLambchop = new DartItem(Config.rawLambchopID).setUnlocalizedName("rawLambchop");
		cookedLambchop = new DartItem(Config.cookedLambchopID).setUnlocalizedName("cookedLambchop");
		milkContainer = new DartItem(Config.milkContainerID).setUnlocalizedName("milkContainer");
		entityBottle = new DartItem(Config.entityBottleID).setUnlocalizedName("entityBottle");
		forceFlask = new DartItem(Config.forceFlaskID).setUnlocalizedName("forceFlask");
		// ItemMemberCard names itself in its constructor, so no chained call follows.
		memberCard = new ItemMemberCard(Config.memberCardID);
		magnetGlove = new DartItem(Config.magnetID).setUnlocalizedName("magnetGlove");
		tear = new DartItem(Config.tearID).setUnlocalizedName("tear");
		claw = new DartItem(Config.clawID).setUnlocalizedName("claw");
		soulWafer = new DartItem(Config.waferID).setUnlocalizedName("soulWafer");
		// The client proxy later keys a renderer by this item's field_77779_bT, so it must exist
		// before registerRenderInformation runs.
		tileBox = new ItemTileBox(Config.tileBoxID);
	}
}

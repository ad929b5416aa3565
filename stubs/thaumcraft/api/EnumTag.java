// Stand-in for Thaumcraft API: the aspects.
package thaumcraft.api;

public enum EnumTag
{
	BEAST, CRYSTAL, ELDRITCH, EVIL, EXCHANGE, FIRE, FLESH, HEAL, KNOWLEDGE, LIFE, MAGIC,
	METAL, PLANT, POISON, POWER, PURE, ROCK, SPIRIT, VALUABLE, VOID, WATER, WOOD
}

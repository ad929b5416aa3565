// Stand-in for FML: the game side.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}

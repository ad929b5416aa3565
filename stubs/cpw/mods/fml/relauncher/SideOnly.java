// Stand-in for FML: marks code for one side only.
package cpw.mods.fml.relauncher;

/**
 * This stub has no runtime retention, so reflection can't see it, unlike FML's annotation.
 */
public @interface SideOnly
{
	Side value();
}

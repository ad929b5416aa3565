// Stand-in for FML: the mod annotation and its lifecycle method annotations.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	/**
	 * The name and version have no defaults in this stub, unlike FML's.
	 */
	String modid();

	String name();

	String version();

	@Retention(RetentionPolicy.RUNTIME)
	@interface PreInit
	{
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface Init
	{
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface PostInit
	{
	}
}

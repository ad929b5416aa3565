// Stand-in for Forge: marks an event handler method.
package net.minecraftforge.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Forge's annotation also has a priority element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ForgeSubscribe
{
}

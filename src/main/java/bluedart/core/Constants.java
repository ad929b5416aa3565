/*
 * Holds the resource path of the wing texture.
 */
package bluedart.core;

public class Constants
{
	public static final String WING_PNG = "/bluedart/wing.png";
}

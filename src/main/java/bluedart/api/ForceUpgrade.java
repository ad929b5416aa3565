/*
 * Immutable wrapper around an upgrade's integer id.
 */
package bluedart.api;

public class ForceUpgrade
{
	private final int id;

	public ForceUpgrade(int id)
	{
		this.id = id;
	}

	public int getID()
	{
		return id;
	}
}

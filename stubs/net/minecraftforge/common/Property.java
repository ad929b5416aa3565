// Stand-in for Forge: one configuration value.
package net.minecraftforge.common;

public class Property
{
	String value;
	String comment;

	Property(String value)
	{
		this.value = value;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	public double getDouble(double defaultValue)
	{
		try
		{
			return Double.parseDouble(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public String getString()
	{
		return value;
	}
}

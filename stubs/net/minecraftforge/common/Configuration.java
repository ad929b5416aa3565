// Stand-in for Forge: a configuration file of categories holding key=value lines.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private final Map<String, String> comments = new HashMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> category = categories.get(name);
		if (category == null)
		{
			categories.put(name, category = new LinkedHashMap<String, Property>());
		}
		return category;
	}

	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath()))
			{
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("#"))
				{
					continue;
				}
				else if (category != null && eq > 0)
				{
					category.put(line.substring(0, eq), new Property(line.substring(eq + 1)));
				}
				else if (line.endsWith("{"))
				{
					category = category(line.substring(0, line.length() - 1).trim());
				}
				else if (line.equals("}"))
				{
					category = null;
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
		{
			if (comments.containsKey(category.getKey()))
			{
				lines.add("# " + comments.get(category.getKey()));
			}
			lines.add(category.getKey() + " {");
			for (Map.Entry<String, Property> p : category.getValue().entrySet())
			{
				if (p.getValue().comment != null)
				{
					lines.add("    # " + p.getValue().comment);
				}
				// Forge writes a type letter and colon before each key, as in I:, which these
				// lines lack.
				lines.add("    " + p.getKey() + "=" + p.getValue().value);
			}
			lines.add("}");
			lines.add("");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void addCustomCategoryComment(String category, String comment)
	{
		category(category);
		comments.put(category, comment);
	}

	private Property get(String category, String key, String defaultValue, String comment)
	{
		Map<String, Property> properties = category(category);
		Property p = properties.get(key);
		if (p == null)
		{
			properties.put(key, p = new Property(defaultValue));
		}
		p.comment = comment;
		return p;
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, double defaultValue, String comment)
	{
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue), null);
	}

	/**
	 * Forge also checks block IDs for clashes and may pick a free one; here the stored or default
	 * value comes back unchanged.
	 */
	public Property getBlock(String key, int defaultId)
	{
		return get("block", key, defaultId);
	}

	public Property getItem(String key, int defaultId)
	{
		return get("item", key, defaultId);
	}
}

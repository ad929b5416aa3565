// Stand-in for Minecraft 1.5.2: the texture manager; one number per texture path.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

public class RenderEngine
{
	private final Map<String, Integer> textures = new HashMap<String, Integer>();

	public int func_78341_b(String path) // getTexture
	{
		Integer id = textures.get(path);
		if (id == null)
		{
			// No texture is loaded; each new path just gets the next number, starting at 1.
			textures.put(path, id = textures.size() + 1);
		}
		return id;
	}
}

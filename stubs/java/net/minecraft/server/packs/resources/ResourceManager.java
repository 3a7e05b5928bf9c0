// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.io.*;
import net.minecraft.resources.ResourceLocation;

/**
 * A class reading assets from the classpath; Minecraft's ResourceManager is an interface over
 * packs.
 */
public class ResourceManager {
	public InputStream m_215595_(ResourceLocation location) throws IOException {
		InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_());
		if (in == null)
			throw new FileNotFoundException(location.toString());
		return in;
	}
}

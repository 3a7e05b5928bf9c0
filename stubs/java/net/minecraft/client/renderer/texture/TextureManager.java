// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> f_118464_ = new HashMap<>();

	public AbstractTexture m_118506_(ResourceLocation location) { return f_118464_.get(location); }

	/**
	 * A failed load throws here; Minecraft's TextureManager logs it and falls back to the missing
	 * texture.
	 */
	public void m_118495_(ResourceLocation location, AbstractTexture texture) {
		try {
			texture.m_6704_(Minecraft.m_91087_().m_91098_());
		} catch (IOException e) { throw new UncheckedIOException(e); }
		AbstractTexture old = f_118464_.put(location, texture);
		if (old != null && old != texture)
			old.close();
	}

	public void m_118513_(ResourceLocation location) {
		AbstractTexture texture = f_118464_.remove(location);
		if (texture != null)
			texture.close();
	}
}

// Stand-in for Minecraft's SimpleTexture.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class SimpleTexture extends AbstractTexture {
	public final ResourceLocation f_118129_;
	public BufferedImage image;

	public SimpleTexture(ResourceLocation location) { this.f_118129_ = location; }

	@Override
	public void m_6704_(ResourceManager manager) throws IOException {
		// Keeps an ImageIO image; Minecraft uploads a NativeImage instead.
		try (InputStream in = manager.m_215595_(f_118129_)) { image = ImageIO.read(in); }
	}
}

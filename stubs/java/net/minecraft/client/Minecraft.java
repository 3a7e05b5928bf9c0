// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public Player f_91074_;
	public Level f_91073_;
	private final TextureManager textureManager = new TextureManager();
	private final ResourceManager resourceManager = new ResourceManager();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public Minecraft() { instance = this; }

	public static Minecraft m_91087_() { return instance; }

	public TextureManager m_91097_() { return textureManager; }

	public ResourceManager m_91098_() { return resourceManager; }

	// the client's side of joining the world as the given server player
	public void join(Player serverPlayer) {
		// Minecraft's client instead gets a LocalPlayer and a client level from the server's
		// packets; here a plain Player copies only the name.
		f_91073_ = new Level(true, null);
		f_91074_ = new Player(f_91073_, serverPlayer.m_7755_().getString());
		f_91073_.m_7967_(f_91074_);
	}
}

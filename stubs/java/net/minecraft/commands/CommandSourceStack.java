// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Entity entity;

	/**
	 * Source, position, rotation, display name and server are dropped here; Minecraft's
	 * CommandSourceStack keeps them.
	 */
	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.entity = entity;
	}

	public boolean m_6761_(int level) { return permissionLevel >= level; }

	public Entity m_81373_() { return entity; }

	public ServerLevel m_81372_() { return level; }

	public Level getUnsidedLevel() { return level; }

	public String m_81368_() { return textName; }
}

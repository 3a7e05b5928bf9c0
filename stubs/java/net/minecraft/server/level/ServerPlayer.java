// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack m_20203_() {
		// Output is dropped; Minecraft sends it to the player.
		return new CommandSourceStack(CommandSource.f_80164_, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), permissionLevel, m_7755_().getString(), m_5446_(), m_20194_(), this);
	}
}

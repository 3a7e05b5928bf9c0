// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();

	public Level(boolean clientSide, MinecraftServer server) {
		this.f_46443_ = clientSide;
		this.server = server;
	}

	public boolean m_5776_() { return f_46443_; }

	public MinecraftServer m_7654_() { return server; }

	public List<Player> m_6907_() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

	public boolean m_7967_(Entity entity) {
		// The event is never checked, so the entity always joins; in Forge a cancelled
		// EntityJoinLevelEvent keeps it out.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return entities.add(entity);
	}
}

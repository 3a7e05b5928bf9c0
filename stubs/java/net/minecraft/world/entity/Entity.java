// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot;
	private float xRot;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.providers;
	}

	public Level m_9236_() { return level; }

	public MinecraftServer m_20194_() { return level.m_7654_(); }

	public void m_8119_() { m_6075_(); }

	public void m_6075_() {}

	public void m_146870_() { level.entities.remove(this); }

	public Component m_7755_() { return Component.m_237113_(type.toString()); }

	public Component m_5446_() { return m_7755_(); }

	public Vec3 m_20182_() { return position; }

	public double m_20185_() { return position.f_82479_; }

	public double m_20186_() { return position.f_82480_; }

	public double m_20189_() { return position.f_82481_; }

	/**
	 * Sets only the position; Minecraft also moves the bounding box.
	 */
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

	public Vec3 m_20184_() { return deltaMovement; }

	public void m_20256_(Vec3 motion) { deltaMovement = motion; }

	public float m_146908_() { return yRot; }

	public float m_146909_() { return xRot; }

	/**
	 * A non-finite yaw is stored here; Minecraft logs and discards it.
	 */
	public void m_146922_(float yRot) { this.yRot = yRot; }

	/**
	 * Same for pitch: a non-finite value is stored here, while Minecraft discards it.
	 */
	public void m_146926_(float xRot) { this.xRot = xRot; }

	public void m_5618_(float yBodyRot) {}

	public void m_5616_(float yHeadRot) {}

	public Vec2 m_20155_() { return new Vec2(xRot, yRot); }

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public CompoundTag getPersistentData() { return persistentData; }

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}

// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	public void m_21828_(Player player) { owner = player; }

	// looked up among the level's players, so an owner who has left gives null
	public LivingEntity m_269323_() { return m_9236_().m_6907_().contains(owner) ? owner : null; }
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	/**
	 * Always replaces and returns true; Minecraft merges with an existing effect and can refuse
	 * it.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		activeEffects.put(instance.effect, instance);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = activeEffects.remove(effect);
		if (instance != null)
			effect.m_6386_(this, attributes, instance.amplifier);
		return instance != null;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (--instance.duration <= 0)
				m_21195_(instance.effect);
	}
}

// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {}

	/**
	 * Removes no modifiers, unlike Minecraft.
	 */
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {}
}

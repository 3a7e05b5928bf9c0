/*
 * A beneficial effect whose override calls the base method and then runs
 * MahoragaCounterEffectExpiresProcedure on the entity. In the test, the counter ending clears the
 * holder's MahoragaWheel on both the server and the client.
 */
package me.stella.cursed_fate_descendant_of_greats.potion;

import me.stella.cursed_fate_descendant_of_greats.procedures.MahoragaCounterEffectExpiresProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MahoragaCounterMobEffect extends MobEffect {
	public MahoragaCounterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Runs after the base call, on every call.
		MahoragaCounterEffectExpiresProcedure.execute(entity);
	}
}

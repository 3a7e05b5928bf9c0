/*
 * A beneficial mob effect with a fixed colour and no overridden behaviour.
 */
package me.stella.cursed_fate_descendant_of_greats.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PiercingOxMobEffect extends MobEffect {
	public PiercingOxMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10079488);
	}
}

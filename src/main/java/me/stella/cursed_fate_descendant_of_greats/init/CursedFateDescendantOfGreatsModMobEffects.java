/*
 * Registers two mob effects, piercing_ox and mahoraga_counter, in a deferred registry under the
 * mod id. Each effect object is built only when the registry calls its supplier.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import me.stella.cursed_fate_descendant_of_greats.potion.MahoragaCounterMobEffect;
import me.stella.cursed_fate_descendant_of_greats.potion.PiercingOxMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateDescendantOfGreatsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cursed_fate_descendant_of_greats");
	/**
	 * Code that needs the effect obtains it through these RegistryObject fields and not by
	 * constructing the effect class again.
	 */
	public static final RegistryObject<MobEffect> PIERCING_OX = REGISTRY.register("piercing_ox", () -> new PiercingOxMobEffect());
	public static final RegistryObject<MobEffect> MAHORAGA_COUNTER = REGISTRY.register("mahoraga_counter", () -> new MahoragaCounterMobEffect());
}

/*
 * Registers three sound events, shock, round_deer and adapt, in a deferred registry. Each sound's
 * resource location reuses the mod id and the same path as its registry name.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateDescendantOfGreatsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cursed_fate_descendant_of_greats");
	/**
	 * The registry name and the location path are written out separately, so renaming a sound
	 * means changing both strings together.
	 */
	public static final RegistryObject<SoundEvent> SHOCK = REGISTRY.register("shock",
			() -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_descendant_of_greats", "shock")));
	public static final RegistryObject<SoundEvent> ROUND_DEER = REGISTRY.register("round_deer",
			() -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_descendant_of_greats", "round_deer")));
	public static final RegistryObject<SoundEvent> ADAPT = REGISTRY.register("adapt",
			() -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_descendant_of_greats", "adapt")));
}

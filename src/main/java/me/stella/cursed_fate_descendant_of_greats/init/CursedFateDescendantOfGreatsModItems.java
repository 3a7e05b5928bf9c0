/*
 * Registers a single spawn egg item for the ability_1_visual_air entity type in its own deferred
 * item registry.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateDescendantOfGreatsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cursed_fate_descendant_of_greats");
	/**
	 * The RegistryObject itself is passed, not its value, so the entity type is looked up only
	 * when the egg uses it, and -1 is given for both egg colours.
	 */
	public static final RegistryObject<Item> ABILITY_1_VISUAL_AIR_SPAWN_EGG = REGISTRY.register("ability_1_visual_air_spawn_egg",
			() -> new ForgeSpawnEggItem(CursedFateDescendantOfGreatsModEntities.ABILITY_1_VISUAL_AIR, -1, -1, new Item.Properties()));
}

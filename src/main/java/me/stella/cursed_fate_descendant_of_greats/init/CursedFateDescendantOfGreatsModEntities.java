/*
 * Declares the mod's five entity types in a deferred registry under the mod id, then uses two
 * mod-bus events to finish setting them up. During common setup it runs each ability entity
 * class's static init, and on attribute creation it supplies those entities' attribute sets. The
 * builders are created as soon as the class loads, but each one becomes an EntityType only when
 * the registry calls the supplier made in register. The three ability types are MONSTER category
 * and appear in both init and registerAttributes. The nue ball and tongue are MISC and appear in
 * neither.
 */
package me.stella.cursed_fate_descendant_of_greats.init;

import me.stella.cursed_fate_descendant_of_greats.entity.Ability1VisualAirEntity;
import me.stella.cursed_fate_descendant_of_greats.entity.Ability3ChantEntity;
import me.stella.cursed_fate_descendant_of_greats.entity.Ability3ChantTwoEntity;
import me.stella.cursed_fate_descendant_of_greats.entity.NueBallEntity;
import me.stella.cursed_fate_descendant_of_greats.entity.TongueEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateDescendantOfGreatsModEntities {
	/**
	 * Every RegistryObject field below is filled through this registry and has no value until the
	 * registry has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cursed_fate_descendant_of_greats");
	/**
	 * The ability types sync every 3 ticks with a 0.1 by 0.1 box, while the ball and tongue below
	 * sync every tick with a 0.5 by 0.5 box.
	 */
	public static final RegistryObject<EntityType<Ability1VisualAirEntity>> ABILITY_1_VISUAL_AIR = register("ability_1_visual_air",
			EntityType.Builder.<Ability1VisualAirEntity>m_20704_(Ability1VisualAirEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Ability1VisualAirEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * An update interval of 1 sends position updates every tick, unlike the 3 used by the ability
	 * types.
	 */
	public static final RegistryObject<EntityType<NueBallEntity>> NUE_BALL = register("nue_ball",
			EntityType.Builder.<NueBallEntity>m_20704_(NueBallEntity::new, MobCategory.MISC).setCustomClientFactory(NueBallEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TongueEntity>> TONGUE = register("tongue",
			EntityType.Builder.<TongueEntity>m_20704_(TongueEntity::new, MobCategory.MISC).setCustomClientFactory(TongueEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Ability3ChantEntity>> ABILITY_3_CHANT = register("ability_3_chant",
			EntityType.Builder.<Ability3ChantEntity>m_20704_(Ability3ChantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Ability3ChantEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<Ability3ChantTwoEntity>> ABILITY_3_CHANT_TWO = register("ability_3_chant_two",
			EntityType.Builder.<Ability3ChantTwoEntity>m_20704_(Ability3ChantTwoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Ability3ChantTwoEntity::new).m_20719_().m_20699_(0.1f, 0.1f));

	/**
	 * The lambda captures the builder and builds it with the same string used as the registry
	 * name, so the built type's name always matches its registry id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The init calls are queued with enqueueWork rather than run directly, so they run on the
		// main thread after the setup event.
		event.enqueueWork(() -> {
			Ability1VisualAirEntity.init();
			Ability3ChantEntity.init();
			Ability3ChantTwoEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the three ability types get an attribute set here; NUE_BALL and TONGUE get none.
		event.put(ABILITY_1_VISUAL_AIR.get(), Ability1VisualAirEntity.createAttributes().m_22265_());
		event.put(ABILITY_3_CHANT.get(), Ability3ChantEntity.createAttributes().m_22265_());
		event.put(ABILITY_3_CHANT_TWO.get(), Ability3ChantTwoEntity.createAttributes().m_22265_());
	}
}

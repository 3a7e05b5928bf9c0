/*
 * Tamable animal whose override calls the base method and then runs
 * Ability3ChantOnEntityTickUpdateProcedure with its level, coordinates and itself. The test shows
 * the result over server ticks. A chant tamed by a player disappears after 44 ticks while dashing
 * the owner through six ability_3_chant_two markers. An untamed chant does nothing, and a chant
 * whose owner leaves is removed. Its offspring hook returns a fresh chant of the same type.
 */
package me.stella.cursed_fate_descendant_of_greats.entity;

import me.stella.cursed_fate_descendant_of_greats.procedures.Ability3ChantOnEntityTickUpdateProcedure;
import me.stella.cursed_fate_descendant_of_greats.init.CursedFateDescendantOfGreatsModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Ability3ChantEntity extends TamableAnimal {
	/**
	 * The packet's contents are not read. The type comes from the registry object.
	 */
	public Ability3ChantEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get(), world);
	}

	public Ability3ChantEntity(EntityType<Ability3ChantEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The procedure runs after the base call, so it sees the position and state that call left.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		Ability3ChantOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Ignores the partner and creates a new chant from the registered type in the given server
	 * level.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT.get().m_20615_(serverWorld);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}

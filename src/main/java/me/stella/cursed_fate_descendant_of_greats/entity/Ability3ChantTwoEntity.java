/*
 * Monster type with no behaviour of its own. The test counts these entities as the markers that a
 * chant dashes its owner through.
 */
package me.stella.cursed_fate_descendant_of_greats.entity;

import me.stella.cursed_fate_descendant_of_greats.init.CursedFateDescendantOfGreatsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Ability3ChantTwoEntity extends Monster {
	/**
	 * The packet's contents are not read. The type is taken from the registry object.
	 */
	public Ability3ChantTwoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT_TWO.get(), world);
	}

	public Ability3ChantTwoEntity(EntityType<Ability3ChantTwoEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	/**
	 * Only the base mob attributes. The test expects default attributes to be registered for this
	 * type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}

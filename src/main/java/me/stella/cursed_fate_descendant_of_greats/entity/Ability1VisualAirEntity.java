/*
 * Monster type with no behaviour of its own: two constructors, an empty init and the base mob
 * attributes.
 */
package me.stella.cursed_fate_descendant_of_greats.entity;

import me.stella.cursed_fate_descendant_of_greats.init.CursedFateDescendantOfGreatsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class Ability1VisualAirEntity extends Monster {
	/**
	 * The spawn packet's contents are not read. The type comes from the registry object, so it
	 * must already be registered.
	 */
	public Ability1VisualAirEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CursedFateDescendantOfGreatsModEntities.ABILITY_1_VISUAL_AIR.get(), world);
	}

	public Ability1VisualAirEntity(EntityType<Ability1VisualAirEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Empty hook, so calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Only the base mob attributes. The test expects this type to have default attributes
	 * registered.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}

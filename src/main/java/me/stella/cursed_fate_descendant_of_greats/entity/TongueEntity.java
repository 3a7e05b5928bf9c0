/*
 * Projectile built on AbstractArrow with no behaviour of its own. Its one override returns the
 * fixed stack ItemStack.f_41583_ whatever the arrow's state. The test expects no default
 * attributes for this type.
 */
package me.stella.cursed_fate_descendant_of_greats.entity;

import me.stella.cursed_fate_descendant_of_greats.init.CursedFateDescendantOfGreatsModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TongueEntity extends AbstractArrow {
	/**
	 * Ignores the packet and calls the base constructor with the registered TONGUE type.
	 */
	public TongueEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CursedFateDescendantOfGreatsModEntities.TONGUE.get(), world);
	}

	public TongueEntity(EntityType<? extends TongueEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the same constant every time, and nothing about this entity changes it.
	 */
	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}

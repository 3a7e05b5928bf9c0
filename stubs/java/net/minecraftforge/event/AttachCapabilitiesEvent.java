// Stand-in for Forge's AttachCapabilitiesEvent, posted as each entity is made.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	public final List<ICapabilityProvider> providers = new ArrayList<>();

	public AttachCapabilitiesEvent(T object) { this.object = object; }

	public T getObject() { return object; }

	/**
	 * Key ignored; Forge throws on a duplicate key.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) { providers.add(provider); }
}

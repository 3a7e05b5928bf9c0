// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends HashMap<ResourceLocation, V> {
	public V getValue(ResourceLocation key) { return get(key); }
}

// Stand-in for Minecraft's AttributeMap, handed to an effect when it ends.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {}

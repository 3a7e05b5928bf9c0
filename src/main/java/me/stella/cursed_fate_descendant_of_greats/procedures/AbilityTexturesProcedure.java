/*
 * Where world.m_5776_() is true, swaps two cursedfate screen textures for this addon's images by
 * registering the new textures under the original keys, so anything drawing those keys shows the
 * replacement. forceReplaceTexture reaches the TextureManager's internal map by reflection, trying
 * the field name f_118464_ first and then byPath. If reflection throws, it falls back to the
 * manager's own m_118513_ and m_118495_ calls.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AbilityTexturesProcedure {

    private static boolean texturesReplaced = false;
    private static String lastTechnique = "";

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;

        // Minecraft and its texture manager are touched only when m_5776_ is true.
        if (!world.m_5776_()) return;

        Minecraft mc = Minecraft.m_91087_();
        TextureManager textureManager = mc.m_91097_();

        ResourceLocation originalAbilities = new ResourceLocation("cursedfate", "textures/screens/abilities.png");
        ResourceLocation newAbilities = new ResourceLocation("cursed_fate_descendant_of_greats", "textures/screens/abiltiies.png");
        // Nothing records that a swap happened, so every call redoes both swaps. The texture added
        // by the previous call is the one removed and closed.
        forceReplaceTexture(textureManager, originalAbilities, newAbilities);

        ResourceLocation originalTechIcon = new ResourceLocation("cursedfate", "textures/screens/customtechicon.png");
        ResourceLocation newTechIcon = new ResourceLocation("cursed_fate_descendant_of_greats", "textures/screens/customtechniqueicon.png");
        forceReplaceTexture(textureManager, originalTechIcon, newTechIcon);
    }

    private static void forceReplaceTexture(TextureManager textureManager, ResourceLocation target, ResourceLocation newTexture) {
        try {
        	try {
        	    Field mapField = TextureManager.class.getDeclaredField("f_118464_");
                mapField.setAccessible(true);
                @SuppressWarnings("unchecked")
                Map<ResourceLocation, AbstractTexture> textureMap =
                    (Map<ResourceLocation, AbstractTexture>) mapField.get(textureManager);

                // Closing the removed entry frees it before the key is reused. A key that was
                // never loaded gives null and is simply added.
                AbstractTexture oldTexture = textureMap.remove(target);
                if (oldTexture != null) {
                    oldTexture.close();
                }

                SimpleTexture newTex = new SimpleTexture(newTexture);
                textureMap.put(target, newTex);
                // m_6704_, given the resource manager from m_91098_, loads the image from
                // newTexture, while the map keeps target as the key.
                newTex.m_6704_(Minecraft.m_91087_().m_91098_());

            } catch (NoSuchFieldException e) {

        	    // This branch is reached only when f_118464_ does not exist, and it repeats the
        	    // same steps on byPath. If byPath is missing too, that exception goes to the outer
        	    // catch.
        	    Field mapField = TextureManager.class.getDeclaredField("byPath");
                mapField.setAccessible(true);
                @SuppressWarnings("unchecked")
                Map<ResourceLocation, AbstractTexture> textureMap =
                    (Map<ResourceLocation, AbstractTexture>) mapField.get(textureManager);

                AbstractTexture oldTexture = textureMap.remove(target);
                if (oldTexture != null) {
                    oldTexture.close();
                }

                SimpleTexture newTex = new SimpleTexture(newTexture);
                textureMap.put(target, newTex);
                newTex.m_6704_(Minecraft.m_91087_().m_91098_());
            }

        } catch (Exception e) {
            // Any other failure, including one in the byPath branch, ends up here. A failure in
            // the fallback as well only prints a stack trace.
            System.err.println("Reflection method failed, trying standard approach...");
            try {
                textureManager.m_118513_(target);
                SimpleTexture newTex = new SimpleTexture(newTexture);
                textureManager.m_118495_(target, newTex);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

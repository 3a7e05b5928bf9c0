/*
 * Hooks the head of AbilityReturnDescrisionProcedure.execute so this addon's text is tried first.
 * A non-empty string from DescendantofGreatsAbilityDescriptionProcedure becomes the result, and
 * the original body never runs.
 */
package me.stella.cursed_fate_descendant_of_greats.mixins;

import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import me.stella.cursed_fate_descendant_of_greats.procedures.DescendantofGreatsAbilityDescriptionProcedure;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbilityReturnDescrisionProcedure.class, remap = false)
public class AbilityDescriptionMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void descendantofGreatsDescriptions(Entity entity, double line, CallbackInfoReturnable<String> cir) {
        String descendantResult = DescendantofGreatsAbilityDescriptionProcedure.execute(entity, line);

        // Empty means the technique or ability is not this addon's, so the original procedure
        // still produces its own line.
        if (!descendantResult.isEmpty()) {
            cir.setReturnValue(descendantResult);
            cir.cancel();
        }
    }
}

/*
 * Hooks the lambda in FabricDynamicRegistryProvider.run that yields the Entries object. For
 * SuyuDynamicRegistryProvider instances it returns the provider's pre-built entries at the start
 * of the lambda, so the lambda's own body does not run.
 */
package xyz.welretro.suyu.mixin.datagen;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.welretro.suyu.impl.datagen.SuyuDynamicRegistryProvider;

@Mixin(value = FabricDynamicRegistryProvider.class, remap = false)
public class FabricDynamicRegistryProviderMixin {
    @Inject(method = "lambda$run$1", at = @At("HEAD"), cancellable = true)
    private void onConfigure(HolderLookup.Provider registries, CallbackInfoReturnable<FabricDynamicRegistryProvider.Entries> cir) {
        // Any other provider type falls through, and the lambda runs as usual.
        if ((Object) this instanceof SuyuDynamicRegistryProvider suyu) {
            cir.setReturnValue(suyu.getEntries());
        }
    }
}

/*
 * Mixin invoker that builds FabricDynamicRegistryProvider.Entries from a registry lookup and a mod
 * id. remap is off because the target is a Fabric class.
 */
package xyz.welretro.suyu.mixin.datagen;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = FabricDynamicRegistryProvider.Entries.class, remap = false)
public interface FabricDynamicRegistryProviderEntriesAccessor {
    @Invoker("<init>")
    static FabricDynamicRegistryProvider.Entries construct(HolderLookup.Provider registries, String modId) {
        throw new UnsupportedOperationException("implemented in mixin");
    }
}

/*
 * Dynamic registry datagen provider that receives its Entries ready-made in the constructor
 * instead of filling them in configure. FabricDynamicRegistryProviderMixin returns getEntries in
 * place of the entries Fabric would build, so configure is left empty.
 */
package xyz.welretro.suyu.impl.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;

import org.jspecify.annotations.NonNull;

public class SuyuDynamicRegistryProvider extends FabricDynamicRegistryProvider {
    private final String name;
    private final FabricDynamicRegistryProvider.Entries dynRegs;

    public SuyuDynamicRegistryProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registriesFuture, String name, FabricDynamicRegistryProvider.Entries dynRegs) {
        super(packOutput, registriesFuture);
        this.name = name;
        this.dynRegs = dynRegs;
    }

    @Override
    protected void configure(HolderLookup.@NonNull Provider registries, FabricDynamicRegistryProvider.@NonNull Entries entries) {}

    @Override
    public String getName() {
        // Adds a fixed suffix to the caller's name, so a name "foo" is reported as "foo dynamic
        // registry provider".
        return name + " dynamic registry provider";
    }

    /**
     * Read by FabricDynamicRegistryProviderMixin when Fabric asks for this provider's entries.
     */
    public FabricDynamicRegistryProvider.Entries getEntries() {
        return dynRegs;
    }
}

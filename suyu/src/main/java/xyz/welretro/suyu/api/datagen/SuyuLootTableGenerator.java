/*
 * Loot table data provider that collects builders keyed by loot table and rejects duplicate keys.
 * When generate runs it hands every collected pair to the data generator, so all add calls must
 * come before that.
 */
package xyz.welretro.suyu.api.datagen;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.level.storage.loot.LootTable;

public class SuyuLootTableGenerator extends SimpleFabricLootTableSubProvider {
    private final Map<ResourceKey<LootTable>, LootTable.Builder> lootTables = new HashMap<>();

    public SuyuLootTableGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture, ContextKeySet contextType) {
        super(output, registryLookupFuture, contextType);
    }

    /**
     * Registers a fresh builder under the key and returns it for the caller to fill, with its
     * random sequence named after the key's identifier. A second add with an equal key throws and
     * leaves the first builder in place.
     */
    public LootTable.Builder add(ResourceKey<LootTable> key) {
        var t = LootTable.lootTable();
        if (lootTables.putIfAbsent(key, t) != null) {
            throw new IllegalStateException("Duplicate loot table key " + key);
        }

        return t.setRandomSequence(key.identifier());
    }

    /**
     * Iterates a HashMap, so entries are not emitted in the order of the add calls.
     */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> callback) {
        for (var e : lootTables.entrySet()) {
            callback.accept(e.getKey(), e.getValue());
        }
    }
}

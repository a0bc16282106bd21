/*
 * Holds the registry key of the citrine ruins chest loot table, built under the mod namespace with
 * the path chests/citrine_ruins.
 */
package xyz.welretro.vividzenith.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

import xyz.welretro.vividzenith.VividZenith;

public class VzLootTables {
    public static final ResourceKey<LootTable> CHEST_CITRINE_RUINS = register("chests/citrine_ruins");

    private static ResourceKey<LootTable> register(String id) {
        return ResourceKey.create(Registries.LOOT_TABLE, VividZenith.id(id));
    }
}

// Stand-in for Minecraft's SpawnEggItem: an item that spawns the entity type set by Properties.spawnEgg.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

import org.jspecify.annotations.Nullable;

public class SpawnEggItem extends Item {
    private final @Nullable EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        this.type = properties.spawnEggType;
    }

    public @Nullable EntityType<?> getType() {
        return type;
    }
}

// Stand-in for Minecraft's NumberProvider: a number that a loot table rolls or reads.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}

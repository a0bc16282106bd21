// Stand-in for Minecraft's UseCooldown: how long an item cannot be used again after a use.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;

public record UseCooldown(float seconds) {
    public static final Codec<UseCooldown> CODEC = Codec.FLOAT.xmap(UseCooldown::new, UseCooldown::seconds);
}

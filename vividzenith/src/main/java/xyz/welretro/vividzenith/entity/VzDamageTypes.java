/*
 * Declares registry keys for two damage types and registers a DamageType for each during registry
 * bootstrap. Both share the same settings: difficulty scaling only when the attacker is a living
 * non-player, 0.1 exhaustion, hurt effects and the default death message. AmethystShardEntity
 * looks up these keys when it builds its damage sources.
 */
package xyz.welretro.vividzenith.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;

import xyz.welretro.vividzenith.VividZenith;

public class VzDamageTypes {
    public static final ResourceKey<DamageType> AMETHYST_SHARD = of("amethyst_shard");
    public static final ResourceKey<DamageType> AMETHYST_SHARD_SHATTER = of("amethyst_shard_shatter");

    /**
     * Places the key in the damage-type registry under the mod's namespaced identifier.
     */
    private static ResourceKey<DamageType> of(String id) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, VividZenith.id(id));
    }

    public static void configure(BootstrapContext<DamageType> context) {
        registerDamageType(
                context,
                AMETHYST_SHARD,
                DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
                0.1F,
                DamageEffects.HURT,
                DeathMessageType.DEFAULT
        );
        registerDamageType(
                context,
                AMETHYST_SHARD_SHATTER,
                DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
                0.1F,
                DamageEffects.HURT,
                DeathMessageType.DEFAULT
        );
    }

    private static void registerDamageType(
            BootstrapContext<DamageType> context,
            ResourceKey<DamageType> type,
            DamageScaling scaling,
            float exhaustion,
            DamageEffects effects,
            DeathMessageType deathMessageType
    ) {
        // The message id is the full namespaced identifier string, so death-message lookups for
        // this type are keyed on it.
        String msgId = type.identifier().toString();
        context.register(type, new DamageType(msgId, scaling, exhaustion, effects, deathMessageType));
    }
}

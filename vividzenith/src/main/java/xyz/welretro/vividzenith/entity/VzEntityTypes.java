/*
 * Registers the mod's two entity types as static fields when the class loads, in declaration
 * order, each under a key in the vividzenith namespace. initialize triggers that loading and adds
 * the crawler's default attributes.
 */
package xyz.welretro.vividzenith.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.entity.projectile.AmethystShardEntity;

public class VzEntityTypes {
    /**
     * A small 0.25 cube, tracked by clients within 4 chunks and updated every 20 ticks.
     */
    public static final EntityType<AmethystShardEntity> AMETHYST_SHARD = register("amethyst_shard",
            EntityType.Builder.<AmethystShardEntity>of(AmethystShardEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f).clientTrackingRange(4).updateInterval(20));
    /**
     * 1.4 wide and 0.9 tall.
     */
    public static final EntityType<CitrineCrawlerEntity> CITRINE_CRAWLER = register("citrine_crawler",
            EntityType.Builder.of(CitrineCrawlerEntity::new, MobCategory.MONSTER).sized(1.4f, 0.9f).clientTrackingRange(8));

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        // The same key builds the type and registers it, so both use one id.
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, VividZenith.id(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    /**
     * Loads the class, which registers the types above, and registers the crawler's attributes.
     */
    public static void initialize() {
        // Uses the builder from createAttributes as the crawler's defaults.
        FabricDefaultAttributeRegistry.register(CITRINE_CRAWLER, CitrineCrawlerEntity.createAttributes());
    }
}

/*
 * Extends the language provider's translation builder with description entries for blocks, items,
 * entity types, enchantments and tags. Overloads add a name and its description in one call.
 * Blocks and items use a lore-prefixed key, while the others append .desc to their usual
 * translation key.
 */
package xyz.welretro.suyu.api.datagen;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Util;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public interface TranslationBuilderExt extends FabricLanguageProvider.TranslationBuilder {
    /**
     * For minecraft:stone the key is lore.minecraft.stone.
     */
    default void addDesc(Block block, String desc) {
        add(Util.makeDescriptionId("lore", BuiltInRegistries.BLOCK.getKey(block)), desc);
    }
    default void add(Block block, String name, String desc) {
        this.add(block, name);
        this.addDesc(block, desc);
    }
    default void addDesc(Item item, String desc) {
        add(Util.makeDescriptionId("lore", BuiltInRegistries.ITEM.getKey(item)), desc);
    }
    default void add(Item item, String name, String desc) {
        this.add(item, name);
        this.addDesc(item, desc);
    }
    /**
     * An entity whose description id is entity.minecraft.zombie gets entity.minecraft.zombie.desc.
     */
    default void addDesc(EntityType<?> entityType, String desc) {
        add(entityType.getDescriptionId() + ".desc", desc);
    }
    default void add(EntityType<?> entityType, String name, String desc) {
        this.add(entityType, name);
        this.addDesc(entityType, desc);
    }
    /**
     * Built from the registry key's identifier, so minecraft:sharpness gives
     * enchantment.minecraft.sharpness.desc.
     */
    default void addDesc(ResourceKey<Enchantment> enchantment, String desc) {
        add(Util.makeDescriptionId("enchantment", enchantment.identifier()) + ".desc", desc);
    }
    /**
     * The name goes through addEnchantment because the argument is a registry key, not an
     * enchantment value.
     */
    default void add(ResourceKey<Enchantment> enchantment, String name, String desc) {
        this.addEnchantment(enchantment, name);
        this.addDesc(enchantment, desc);
    }
    /**
     * The suffix goes on the tag's own translation key, so the name and the description sit side
     * by side.
     */
    default void addDesc(TagKey<?> tag, String desc) {
        add(tag.getTranslationKey() + ".desc", desc);
    }
    default void add(TagKey<?> tag, String name, String desc) {
        this.add(tag, name);
        this.addDesc(tag, desc);
    }
}

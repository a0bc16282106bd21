// Stand-in for Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Util;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Fabric API's class is an abstract provider writing a language file; this stub keeps only the
 * builder interface.
 */
public final class FabricLanguageProvider {
	private FabricLanguageProvider() {}

	@FunctionalInterface
	public interface TranslationBuilder {
		void add(String translationKey, String value);
		default void add(Item item, String value) { add(item.getDescriptionId(), value); }
		default void add(Block block, String value) { add(block.getDescriptionId(), value); }
		default void add(EntityType<?> entityType, String value) { add(entityType.getDescriptionId(), value); }

		default void addEnchantment(ResourceKey<Enchantment> enchantment, String value) {
			add(Util.makeDescriptionId("enchantment", enchantment.identifier()), value);
		}

		default void add(TagKey<?> tag, String value) { add(tag.getTranslationKey(), value); }
	}
}

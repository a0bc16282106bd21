// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.util.Util;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.*;

public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet, DataComponentMap effects) {
	public static final Codec<Holder<Enchantment>> CODEC = RegistryOps.holderCodec(Registries.ENCHANTMENT);
	public static final StreamCodec<RegistryFriendlyByteBuf, Holder<Enchantment>> STREAM_CODEC = ByteBufCodecs.holderRegistry(Registries.ENCHANTMENT);
	public static Cost dynamicCost(int base, int perLevelAboveFirst) { return new Cost(base, perLevelAboveFirst); }

	public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost,
												   int anvilCost, EquipmentSlotGroup... slots) {
		return new EnchantmentDefinition(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
	}

	public static Builder enchantment(EnchantmentDefinition definition) { return new Builder(definition); }

	public static boolean areCompatible(Holder<Enchantment> a, Holder<Enchantment> b) {
		return !a.equals(b) && !a.value().exclusiveSet.contains(b) && !b.value().exclusiveSet.contains(a);
	}

	public int getWeight() { return definition.weight(); }
	public int getMinLevel() { return 1; }
	public int getMaxLevel() { return definition.maxLevel(); }
	public int getMinCost(int level) { return definition.minCost().calculate(level); }
	public int getMaxCost(int level) { return definition.maxCost().calculate(level); }
	public boolean canEnchant(ItemStack stack) { return stack.is(definition.supportedItems()); }
	public boolean isPrimaryItem(ItemStack stack) { return stack.is(definition.primaryItems().orElse(definition.supportedItems())); }
	public <T> List<T> getEffects(DataComponentType<List<T>> type) { return effects.getOrDefault(type, List.of()); }

	public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel,
										Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
	}

	public record Cost(int base, int perLevelAboveFirst) {
		public int calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
	}

	public static class Builder {
		private final EnchantmentDefinition definition;
		private final Map<DataComponentType<?>, List<Object>> effects = new LinkedHashMap<>();
		private HolderSet<Enchantment> exclusiveSet = HolderSet.direct(List.of());
		public Builder(EnchantmentDefinition definition) { this.definition = definition; }

		public Builder exclusiveWith(HolderSet<Enchantment> exclusiveSet) {
			this.exclusiveSet = exclusiveSet;
			return this;
		}

		public <E> Builder withEffect(DataComponentType<List<ConditionalEffect<E>>> type, E effect) {
			// Effects get no conditions, so each applies whenever its component runs; Minecraft's
			// ConditionalEffect can also gate one behind loot conditions.
			effects.computeIfAbsent(type, t -> new ArrayList<>()).add(new ConditionalEffect<>(effect));
			return this;
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		public Enchantment build(Identifier id) {
			DataComponentMap.Builder built = DataComponentMap.builder();
			effects.forEach((type, list) -> built.set((DataComponentType) type, List.copyOf(list)));
			return new Enchantment(Component.translatable(Util.makeDescriptionId("enchantment", id)), definition,
					exclusiveSet, built.build());
		}
	}
}

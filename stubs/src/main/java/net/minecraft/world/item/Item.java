// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.UseCooldown;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private static final List<Item> WITH_DELAYED_COMPONENTS = new ArrayList<>();
	private final ResourceKey<Item> id;
	private final String descriptionId;
	private DataComponentMap components;
	private final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents;

	public Item(Properties properties) {
		this.id = Objects.requireNonNull(properties.id, "Item id not set");
		this.descriptionId = Util.makeDescriptionId(properties.descriptionPrefix, id.identifier());
		this.components = properties.components.build();
		this.delayedComponents = properties.delayedComponents;
		if (!delayedComponents.isEmpty()) WITH_DELAYED_COMPONENTS.add(this);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void resolveDelayedComponents(HolderLookup.Provider registries) {
		for (Item item : WITH_DELAYED_COMPONENTS) {
			DataComponentMap.Builder builder = DataComponentMap.builder().addAll(item.components);
			item.delayedComponents.forEach((type, value) -> builder.set((DataComponentType) type, value.apply(registries)));
			item.components = builder.build();
		}
	}

	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
	public DataComponentMap components() { return components; }
	public String getDescriptionId() { return descriptionId; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	/**
	 * Always PASS here; Minecraft's Item.use first acts on components of the held stack, such as
	 * consumable or equippable ones.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	@Override
	public Item asItem() { return this; }

	@Override
	public String toString() { return id.identifier().toString(); }

	public static class Properties {
		private @Nullable ResourceKey<Item> id;
		private String descriptionPrefix = "item";
		/**
		 * Defaults cover only stack size, rarity and enchantments; Minecraft's Properties also
		 * seed lore, repair cost and attribute modifiers.
		 */
		private final DataComponentMap.Builder components = DataComponentMap.builder()
				.set(DataComponents.MAX_STACK_SIZE, 64).set(DataComponents.RARITY, Rarity.COMMON)
				.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		private final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents = new LinkedHashMap<>();
		@Nullable EntityType<?> spawnEggType;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			this.descriptionPrefix = "block";
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.set(type, value);
			return this;
		}

		public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> value) {
			delayedComponents.put(type, value);
			return this;
		}

		public Properties stacksTo(int maxStackSize) { return component(DataComponents.MAX_STACK_SIZE, maxStackSize); }

		public Properties durability(int maxDamage) {
			return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0).stacksTo(1);
		}

		public Properties rarity(Rarity rarity) { return component(DataComponents.RARITY, rarity); }
		public Properties useCooldown(float seconds) { return component(DataComponents.USE_COOLDOWN, new UseCooldown(seconds)); }
		public Properties enchantable(int value) { return component(DataComponents.ENCHANTABLE, new Enchantable(value)); }

		public Properties spawnEgg(EntityType<?> type) {
			this.spawnEggType = type;
			return this;
		}
	}
}

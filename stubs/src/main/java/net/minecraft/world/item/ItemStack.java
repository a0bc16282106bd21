// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.Nullable;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, DataComponentMap.EMPTY);
	/**
	 * Count accepts any int here; Minecraft's codec limits it to 1 through 99.
	 */
	public static final Codec<ItemStack> CODEC = Codec.lazyInitialized(() -> RecordCodecBuilder.create(i -> i.group(
			BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
			Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount),
			DataComponentMap.makeCodec(BuiltInRegistries.DATA_COMPONENT_TYPE.byNameCodec())
					.optionalFieldOf("components", DataComponentMap.EMPTY).forGetter(s -> s.patch)
	).apply(i, ItemStack::new)));
	private final @Nullable Item item;
	private int count;
	private DataComponentMap patch;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, DataComponentMap.EMPTY); }

	private ItemStack(@Nullable Item item, int count, DataComponentMap patch) {
		this.item = item;
		this.count = count;
		this.patch = patch;
	}

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item item) { return getItem() == item; }
	public boolean is(HolderSet<Item> items) { return items.contains(BuiltInRegistries.ITEM.wrapAsHolder(getItem())); }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void setCount(int count) { this.count = count; }
	public void grow(int amount) { setCount(count + amount); }
	public void shrink(int amount) { grow(-amount); }

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count, patch); }

	public <T> @Nullable T get(DataComponentType<? extends T> type) {
		return patch.has(type) ? patch.get(type) : getItem().components().get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	public boolean has(DataComponentType<?> type) { return get(type) != null; }
	public <T> void set(DataComponentType<T> type, T value) { patch = DataComponentMap.builder().addAll(patch).set(type, value).build(); }
	public int getDamageValue() { return getOrDefault(DataComponents.DAMAGE, 0); }

	public void hurtAndBreak(int amount, LivingEntity owner, EquipmentSlot slot) {
		if (!has(DataComponents.MAX_DAMAGE) || !has(DataComponents.DAMAGE) || owner instanceof Player player && player.hasInfiniteMaterials()) return;
		// Adds exactly amount and ignores slot; Minecraft first lets Unbreaking reduce the damage
		// and reports a break for the slot.
		int damage = getDamageValue() + amount;
		set(DataComponents.DAMAGE, damage);
		if (damage >= get(DataComponents.MAX_DAMAGE)) shrink(1);
	}

	@Override
	public String toString() { return getCount() + " " + getItem(); }
}

// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.jspecify.annotations.Nullable;

/**
 * Rolls a loot table by reading its JSON from the classpath, whereas Minecraft takes tables from
 * its loaded registry. Only item entries, the set_count and enchanted_count_increase functions and
 * the killed_by_player condition are understood, and anything else throws.
 */
public record LootContext(RandomSource random, @Nullable Entity killer, ItemStack tool) {
	public List<ItemStack> getRandomItems(ResourceKey<LootTable> table) {
		Identifier id = table.identifier();
		List<ItemStack> out = new ArrayList<>();
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json")) {
			if (in == null) return out;
			for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools")) {
				for (int n = (int) number(pool.getAsJsonObject().get("rolls"), true); n > 0; n--) {
					List<JsonObject> entries = new ArrayList<>();
					int total = 0;
					for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) if (passes(e.getAsJsonObject())) { entries.add(e.getAsJsonObject()); total += weight(e.getAsJsonObject()); }
					int pick = total == 0 ? -1 : random.nextInt(total);
					for (JsonObject e : entries) if (pick >= 0 && (pick -= weight(e)) < 0) out.add(item(e));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		out.removeIf(ItemStack::isEmpty);
		return out;
	}

	private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

	private ItemStack item(JsonObject entry) {
		if (!entry.get("type").getAsString().equals("minecraft:item")) throw new IllegalStateException("Unsupported loot entry " + entry.get("type"));
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString())));
		if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) {
			JsonObject fn = f.getAsJsonObject();
			if (passes(fn)) switch (fn.get("function").getAsString()) {
				case "minecraft:set_count" -> stack.setCount(Math.max(0, (int) number(fn.get("count"), true)));
				// The enchantment level comes from the tool here, not from the attacking entity as
				// in Minecraft. Any limit field is ignored.
				case "minecraft:enchanted_count_increase" -> stack.grow(Math.round(enchantmentLevel(fn.get("enchantment").getAsString()) * number(fn.get("count"), false)));
				default -> throw new IllegalStateException("Unsupported loot function " + fn.get("function"));
			}
		}
		return stack;
	}

	private int enchantmentLevel(String id) {
		return tool.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).enchantments().entrySet().stream()
				.filter(e -> e.getKey().getRegisteredName().equals(id)).mapToInt(e -> e.getValue()).findFirst().orElse(0);
	}

	private boolean passes(JsonObject holder) {
		if (holder.has("conditions")) for (JsonElement c : holder.getAsJsonArray("conditions")) {
			String type = c.getAsJsonObject().get("condition").getAsString();
			if (!type.equals("minecraft:killed_by_player")) throw new IllegalStateException("Unsupported loot condition " + type);
			if (!(killer instanceof Player)) return false;
		}
		return true;
	}

	private float number(JsonElement json, boolean whole) {
		if (json.isJsonPrimitive()) return json.getAsFloat();
		float min = number(json.getAsJsonObject().get("min"), whole), max = number(json.getAsJsonObject().get("max"), whole);
		return whole ? (int) Math.floor(min) + random.nextInt((int) Math.floor(max) - (int) Math.floor(min) + 1) : min + random.nextFloat() * (max - min);
	}
}

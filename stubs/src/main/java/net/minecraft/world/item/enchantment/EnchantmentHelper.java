// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.*;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class EnchantmentHelper {
	// The usual weighted pick: one enchantment, then one more per 10 levels among those compatible with the picks so far.
	public static List<EnchantmentInstance> selectEnchantment(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> possible) {
		List<EnchantmentInstance> results = new ArrayList<>();
		if (!stack.has(DataComponents.ENCHANTABLE)) return results;
		List<EnchantmentInstance> available = getAvailableEnchantmentResults(level, stack, possible);
		WeightedRandom.getRandomItem(random, available, EnchantmentInstance::weight).ifPresent(results::add);
		// Extra picks are level / 10, e.g. level 25 allows two more; Minecraft instead rolls
		// random.nextInt(50) against the level, halving it after each pick.
		for (int more = level / 10; more > 0 && !results.isEmpty(); more--) {
			filterCompatibleEnchantments(available, results.getLast());
			WeightedRandom.getRandomItem(random, available, EnchantmentInstance::weight).ifPresent(results::add);
		}
		return results;
	}

	public static int getEnchantmentCost(RandomSource random, int option, int bookshelves, ItemStack stack) {
		if (!stack.has(DataComponents.ENCHANTABLE) || !stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).enchantments().isEmpty()) return 0;
		// Not Minecraft's cost formula, which uses two random rolls; e.g. here option 2, 15
		// shelves and a roll of 0 give 31.
		return Math.max(option + 1, (1 + random.nextInt(8) + 2 * Math.min(bookshelves, 15)) * (option + 1) / 3);
	}

	public static List<EnchantmentInstance> getAvailableEnchantmentResults(int level, ItemStack stack, Stream<Holder<Enchantment>> possible) {
		List<EnchantmentInstance> results = new ArrayList<>();
		boolean book = stack.is(Items.BOOK);
		possible.filter(e -> book || e.value().isPrimaryItem(stack)).forEach(holder -> {
			Enchantment enchantment = holder.value();
			for (int l = enchantment.getMaxLevel(); l >= enchantment.getMinLevel(); l--) {
				if (level >= enchantment.getMinCost(l) && level <= enchantment.getMaxCost(l)) {
					results.add(new EnchantmentInstance(holder, l));
					break;
				}
			}
		});
		return results;
	}

	public static void filterCompatibleEnchantments(List<EnchantmentInstance> candidates, EnchantmentInstance picked) {
		candidates.removeIf(c -> !Enchantment.areCompatible(picked.enchantment(), c.enchantment()));
	}

	public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {
		if (!(source.getEntity() instanceof LivingEntity attacker)) return;
		// Only the attacker's main hand is read; Minecraft also runs effects from other equipped
		// items.
		ItemStack weapon = attacker.getItemInHand(InteractionHand.MAIN_HAND);
		weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).enchantments().forEach((holder, enchantmentLevel) ->
				holder.value().getEffects(EnchantmentEffectComponents.POST_ATTACK).forEach(effect -> effect.effect().apply(level, enchantmentLevel,
						new EnchantedItemInUse(weapon, EquipmentSlot.MAINHAND, attacker), target, target.position())));
	}

	public static void onHitBlock(ServerLevel level, ItemStack weapon, @Nullable LivingEntity owner, Entity entity, @Nullable EquipmentSlot slot,
								  Vec3 pos, BlockState state, Consumer<Item> onBreak) {
		weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).enchantments().forEach((holder, enchantmentLevel) ->
				holder.value().getEffects(EnchantmentEffectComponents.HIT_BLOCK).forEach(effect -> effect.effect().apply(level, enchantmentLevel,
						new EnchantedItemInUse(weapon, slot, owner), entity, pos)));
	}

	public static int processMobExperience(ServerLevel level, @Nullable Entity killer, Entity mob, int experience) {
		float xp = experience;
		if (!(killer instanceof LivingEntity living)) return experience;
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			for (var e : living.getItemBySlot(slot).getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).enchantments().entrySet()) {
				if (e.getKey().value().definition().slots().stream().noneMatch(g -> g.test(slot))) continue;
				for (var effect : e.getKey().value().getEffects(EnchantmentEffectComponents.MOB_EXPERIENCE)) xp = effect.effect().process(e.getValue(), level.getRandom(), xp);
			}
		}
		return (int) xp;
	}
}

// Stand-in for Minecraft's EnchantmentEffectComponents: the kinds of effect an enchantment can carry.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

public class EnchantmentEffectComponents {
    // Runs on the target after an attack with the enchanted item.
    public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder().build();
    // Runs where a projectile from the enchanted item hits a block.
    public static final DataComponentType<List<ConditionalEffect<EnchantmentEntityEffect>>> HIT_BLOCK = DataComponentType.<List<ConditionalEffect<EnchantmentEntityEffect>>>builder().build();
    // Changes the experience a killed mob drops.
    public static final DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> MOB_EXPERIENCE = DataComponentType.<List<ConditionalEffect<EnchantmentValueEffect>>>builder().build();
}

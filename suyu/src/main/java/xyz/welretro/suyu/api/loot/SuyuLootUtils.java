/*
 * Short static helpers over the game's loot-table factories for constant and uniform number
 * providers, set-count functions and random-chance conditions. The float overloads of setCount
 * wrap their arguments through constant and range before delegating, so all three overloads end in
 * the same vanilla factory.
 */
package xyz.welretro.suyu.api.loot;

import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SuyuLootUtils {
    /**
     * Only static helpers live here, so no instance can be made.
     */
    private SuyuLootUtils() { }

    public static ConstantValue constant(float value) {
        return ConstantValue.exactly(value);
    }

    public static UniformGenerator range(float min, float max) {
        return UniformGenerator.between(min, max);
    }

    /**
     * Sets the count from any number provider.
     */
    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count) {
        return SetItemCountFunction.setCount(count);
    }

    /**
     * For example setCount(3) gives a set-count function with the constant 3.
     */
    public static LootItemConditionalFunction.Builder<?> setCount(float value) {
        return SetItemCountFunction.setCount(constant(value));
    }

    /**
     * Gives a count drawn uniformly between min and max, for example setCount(1, 4).
     */
    public static LootItemConditionalFunction.Builder<?> setCount(float min, float max) {
        return SetItemCountFunction.setCount(range(min, max));
    }

    /**
     * The chance is passed straight to the vanilla random-chance condition.
     */
    public static LootItemCondition.Builder chance(float chance) {
        return LootItemRandomChanceCondition.randomChance(chance);
    }
}

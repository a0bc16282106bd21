/*
 * Changes EnchantmentHelper.selectEnchantment according to the fuel component bound to
 * EnchantingParameters.FUEL. At the start of the method, the fuel is stored in a shared local;
 * DEFAULT is used when nothing is bound. Two later hooks read that local: one edits the set of
 * candidate enchantments, and the other shifts the weight of each result in the random picks.
 */
package xyz.welretro.suyu.mixin.enchantment;

import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.impl.enchantment.EnchantingParameters;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    @Inject(method = "selectEnchantment", at = @At("HEAD"))
    private static void saveFuelComponent(CallbackInfoReturnable<List<EnchantmentInstance>> cir,
                                          @Share("fuel") LocalRef<EnchantingFuelComponent> fuel) {
        // Reading the scoped value once here lets both later hooks see the same fuel for the whole
        // call.
        fuel.set(EnchantingParameters.FUEL.orElse(EnchantingFuelComponent.DEFAULT));
    }

    @ModifyArg(method = "selectEnchantment",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;getAvailableEnchantmentResults(ILnet/minecraft/world/item/ItemStack;Ljava/util/stream/Stream;)Ljava/util/List;"),
            index = 2)
    private static Stream<Holder<Enchantment>> modifyPossibleEnchantments(Stream<Holder<Enchantment>> possibleEnchantments,
                                                                    @Share("fuel") LocalRef<EnchantingFuelComponent> fuel) {
        Map<Holder<Enchantment>, Integer> extraEnchantments = fuel.get().weightAdjustments();
        // When there are no adjustments, the original stream is returned unchanged, so the normal
        // enchantment choice is kept exactly.
        if (extraEnchantments.isEmpty()) {
            return possibleEnchantments;
        }

        // Collecting the stream into a set allows holders to be added and removed. The returned
        // stream therefore loses the original order and any duplicates.
        Set<Holder<Enchantment>> enchantmentSet = possibleEnchantments.collect(Collectors.toSet());
        extraEnchantments.forEach((enchantment, adjustment) -> {
            // A positive adjustment adds the enchantment even if the item would not offer it. A
            // zero or negative adjustment removes it only when the base weight plus the adjustment
            // is zero or less. For example, weight 2 with -2 is removed, but weight 2 with -1
            // stays.
            if (adjustment > 0) {
                enchantmentSet.add(enchantment);
            } else if (enchantment.value().getWeight() + adjustment <= 0) {
                enchantmentSet.remove(enchantment);
            }
        });

        return enchantmentSet.stream();
    }

    /**
     * With require = 2, the mixin fails to apply unless both getRandomItem calls in
     * selectEnchantment are wrapped, so every weighted pick uses the adjusted weights.
     */
    @ModifyArg(method = "selectEnchantment",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/util/random/WeightedRandom;getRandomItem(Lnet/minecraft/util/RandomSource;Ljava/util/List;Ljava/util/function/ToIntFunction;)Ljava/util/Optional;"),
            index = 2,
            require = 2)
    private static ToIntFunction<EnchantmentInstance> adjustEnchantmentWeights(ToIntFunction<EnchantmentInstance> weightGetter,
                                                                         @Share("fuel") LocalRef<EnchantingFuelComponent> fuel) {
        Map<Holder<Enchantment>, Integer> extraEnchantments = fuel.get().weightAdjustments();
        if (extraEnchantments.isEmpty()) {
            return weightGetter;
        }

        // Adds the fuel's adjustment for the result's enchantment to the entry's weight and clamps
        // the sum at zero. For example, weight 10 with -15 gives 0 rather than -5. Enchantments
        // missing from the map keep their own weight.
        return enchantmentLevelEntry -> {
            int weight = enchantmentLevelEntry.weight()
                    + extraEnchantments.getOrDefault(enchantmentLevelEntry.enchantment(), 0);
            return Math.max(0, weight);
        };
    }
}

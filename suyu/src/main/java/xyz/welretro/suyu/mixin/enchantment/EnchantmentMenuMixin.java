package xyz.welretro.suyu.mixin.enchantment;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.api.item.SuyuItemComponents;
import xyz.welretro.suyu.impl.enchantment.EnchantingParameters;

/**
 * Hands the fuel slot's component on to the enchanting table: lapis without one counts as DEFAULT.
 */
@Mixin(EnchantmentMenu.class)
public class EnchantmentMenuMixin {
    private static final int FUEL_SLOT = 1;

    @Shadow
    @Final
    private Container enchantSlots;

    /**
     * Each offered level becomes round(level × levelFactor) + fixedLevelAdjustment, e.g. 10 with factor 2 and +3 gives
     * 23. An option not offered (0) stays so, and the menu's own check then drops one brought below its minimum. The
     * costs are set in the lambda that slotsChanged hands to the menu's ContainerLevelAccess.
     */
    @ModifyExpressionValue(method = "/^lambda\\$slotsChanged\\$/",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;getEnchantmentCost(Lnet/minecraft/util/RandomSource;IILnet/minecraft/world/item/ItemStack;)I"))
    private int adjustOfferedLevel(int level) {
        EnchantingFuelComponent fuel = suyu$fuel();
        return level <= 0 ? level : Math.round(level * fuel.levelFactor()) + fuel.fixedLevelAdjustment();
    }

    /**
     * Binds FUEL while an option's enchantments are picked, so EnchantmentHelperMixin applies its weight adjustments.
     * Where validEnchantments is present, it replaces the table's candidates.
     */
    @WrapOperation(method = "getEnchantmentList",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;selectEnchantment(Lnet/minecraft/util/RandomSource;Lnet/minecraft/world/item/ItemStack;ILjava/util/stream/Stream;)Ljava/util/List;"))
    private List<EnchantmentInstance> selectWithFuel(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> candidates,
                                                     Operation<List<EnchantmentInstance>> original) {
        EnchantingFuelComponent fuel = suyu$fuel();
        Stream<Holder<Enchantment>> picked = fuel.validEnchantments().map(HolderSet::stream).orElse(candidates);
        return ScopedValue.where(EnchantingParameters.FUEL, fuel).call(() -> original.call(random, stack, level, picked));
    }

    private EnchantingFuelComponent suyu$fuel() {
        return enchantSlots.getItem(FUEL_SLOT).getOrDefault(SuyuItemComponents.ENCHANTING_FUEL, EnchantingFuelComponent.DEFAULT);
    }
}

package xyz.welretro.suyu.mixin.enchantment;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.welretro.suyu.api.item.SuyuItemComponents;

/**
 * The enchanting table's lapis slot, the menu's third anonymous class: any item carrying an enchanting fuel component
 * may go into it, and is then spent as lapis is.
 */
@Mixin(targets = "net.minecraft.world.inventory.EnchantmentMenu$3")
public class EnchantmentMenuFuelSlotMixin {
    @Inject(method = "mayPlace", at = @At("HEAD"), cancellable = true)
    private void acceptEnchantingFuel(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (stack.has(SuyuItemComponents.ENCHANTING_FUEL)) {
            cir.setReturnValue(true);
        }
    }
}

/*
 * Client-only Mixin invoker that creates a ModelProvider.ItemInfoCollector from outside its class,
 * since Mixin replaces the construct body with a call to the real constructor.
 */
package xyz.welretro.suyu.client.mixin.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.data.models.ModelProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(ModelProvider.ItemInfoCollector.class)
public interface ItemAssetsAccessor {
    @Invoker("<init>")
    static ModelProvider.ItemInfoCollector construct() {
        throw new UnsupportedOperationException("implemented in mixin");
    }
}

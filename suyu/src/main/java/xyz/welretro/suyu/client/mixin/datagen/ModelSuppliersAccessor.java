/*
 * Client-only Mixin invoker that creates a ModelProvider.SimpleModelCollector from outside its
 * class; Mixin swaps the construct body for a call to the real constructor.
 */
package xyz.welretro.suyu.client.mixin.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.data.models.ModelProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(ModelProvider.SimpleModelCollector.class)
public interface ModelSuppliersAccessor {
    @Invoker("<init>")
    static ModelProvider.SimpleModelCollector construct() {
        throw new UnsupportedOperationException("implemented in mixin");
    }
}

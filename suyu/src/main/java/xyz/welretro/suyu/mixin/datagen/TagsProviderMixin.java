package xyz.welretro.suyu.mixin.datagen;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;

import java.util.Map;

import net.minecraft.data.tags.TagsProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import xyz.welretro.suyu.impl.datagen.DontClearBeforeConfigure;

/**
 * suyu's tag providers are filled in configure(), before they run, and their addTags is empty: the clear that comes
 * before addTags (in the lambda of createContentsProvider) is skipped for them, or their tags would be written empty.
 */
@Mixin(TagsProvider.class)
public abstract class TagsProviderMixin {
    @WrapWithCondition(method = "/^lambda\\$createContentsProvider\\$/", at = @At(value = "INVOKE", target = "Ljava/util/Map;clear()V"))
    private boolean keepConfiguredTags(Map<?, ?> builders) {
        return !((Object) this instanceof DontClearBeforeConfigure);
    }
}

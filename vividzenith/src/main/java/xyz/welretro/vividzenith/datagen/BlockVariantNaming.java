/*
 * Maps block family variants to functions that build a variant's English display name from the
 * base block name by adding a word before or after it.
 */
package xyz.welretro.vividzenith.datagen;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.data.BlockFamily.Variant;
import net.minecraft.util.Util;

@Environment(EnvType.CLIENT)
public class BlockVariantNaming {
    /**
     * Only these five variants have entries, so looking up any other Variant in this EnumMap
     * returns null.
     */
    public static final Map<Variant, UnaryOperator<String>> ENGLISH = Util.make(new EnumMap<>(Variant.class), names -> {
        names.put(Variant.BRICKS, post("Bricks"));
        names.put(Variant.BUTTON, post("Button"));
        names.put(Variant.CHISELED, pre("Chiseled"));
        names.put(Variant.SLAB, post("Slab"));
        names.put(Variant.STAIRS, post("Stairs"));
    });

    private static UnaryOperator<String> pre(String prefix) {
        // For example, pre("Chiseled") turns "Citrine" into "Chiseled Citrine".
        return s -> prefix + " " + s;
    }

    private static UnaryOperator<String> post(String suffix) {
        // For example, post("Slab") turns "Citrine" into "Citrine Slab".
        return s -> s + " " + suffix;
    }

    private static UnaryOperator<String> circ(String prefix, String suffix) {
        // For example, circ("A", "B") turns "X" into "A X B".
        return s -> prefix + " " + s + " " + suffix;
    }
}

/*
 * Declares the key for the sand colour noise and registers its parameters during data bootstrap.
 */
package xyz.welretro.vividzenith.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

import xyz.welretro.vividzenith.VividZenith;

public class VzNoiseParameters {
    /**
     * Picks red or plain sand in the citrine caves' surface rule.
     */
    public static final ResourceKey<NormalNoise.NoiseParameters> SAND_COLOR = ResourceKey.create(Registries.NOISE, VividZenith.id("sand_color"));

    public static void configure(BootstrapContext<NormalNoise.NoiseParameters> context) {
        // NoiseParameters takes the first octave, here -6, followed by the amplitudes, here two of
        // 1.0.
        context.register(SAND_COLOR, new NormalNoise.NoiseParameters(-6, 1.0, 1.0));
    }
}

/*
 * Declares the wisp particle type, whose options are colours encoded by ColorParticleOption's
 * codecs, and registers it under the id "wisp" when initialize is called.
 */
package xyz.welretro.vividzenith.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

import xyz.welretro.vividzenith.VividZenith;

public class VzParticleTypes {
    public static final ParticleType<ColorParticleOption> WISP = FabricParticleTypes.complex(ColorParticleOption::codec, ColorParticleOption::streamCodec);

    /**
     * Call once during startup; WISP exists from class load but has no registry id until this
     * runs.
     */
    public static void initialize() {
        Registry.register(BuiltInRegistries.PARTICLE_TYPE, VividZenith.id("wisp"), WISP);
    }
}

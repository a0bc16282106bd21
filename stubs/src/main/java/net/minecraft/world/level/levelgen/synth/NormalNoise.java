// Stand-in for Minecraft's NormalNoise.
package net.minecraft.world.level.levelgen.synth;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.DoubleStream;

/**
 * Holds only the noise parameters and, unlike Minecraft, samples no noise.
 */
public class NormalNoise {
	public record NoiseParameters(int firstOctave, List<Double> amplitudes) {
		public static final Codec<NoiseParameters> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
				Codec.INT.fieldOf("firstOctave").forGetter(NoiseParameters::firstOctave),
				Codec.DOUBLE.listOf().fieldOf("amplitudes").forGetter(NoiseParameters::amplitudes)
		).apply(i, NoiseParameters::new));

		public NoiseParameters(int firstOctave, double firstAmplitude, double... amplitudes) {
			this(firstOctave, DoubleStream.concat(DoubleStream.of(firstAmplitude), DoubleStream.of(amplitudes)).boxed().toList());
		}
	}
}

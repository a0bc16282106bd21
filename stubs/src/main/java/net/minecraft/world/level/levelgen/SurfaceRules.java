// Stand-in for Minecraft's SurfaceRules.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceRules {
	public static final ConditionSource UNDER_FLOOR = new StoneDepthCheck(0, true, false);
	public static final ConditionSource UNDER_CEILING = new StoneDepthCheck(0, true, true);
	public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return new TestRule(condition, rule); }
	public static RuleSource sequence(RuleSource... rules) { return new SequenceRule(List.of(rules)); }
	public static RuleSource state(BlockState state) { return new BlockRule(state); }

	@SafeVarargs
	public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return new BiomeCondition(List.of(biomes)); }

	public static ConditionSource noiseCondition(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold) {
		return new NoiseThreshold(noise, minThreshold, Double.MAX_VALUE);
	}

	/**
	 * Rules and conditions here are plain records with no codec and no evaluation, while
	 * Minecraft's are applied to a surface context.
	 */
	public interface RuleSource {
	}

	public interface ConditionSource {
	}

	public record SequenceRule(List<RuleSource> sequence) implements RuleSource {
	}

	public record TestRule(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
	}

	public record BlockRule(BlockState resultState) implements RuleSource {
	}

	public record BiomeCondition(List<ResourceKey<Biome>> biomes) implements ConditionSource {
	}

	public record NoiseThreshold(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) implements ConditionSource {
	}

	public record StoneDepthCheck(int offset, boolean addSurfaceDepth, boolean ceiling) implements ConditionSource {
	}
}

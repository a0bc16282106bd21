// Stand-in for Minecraft's BlockPredicate.
package net.minecraft.world.level.levelgen.blockpredicates;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockPredicate extends BiPredicate<WorldGenLevel, BlockPos> {
	Codec<BlockPredicate> CODEC = Codec.lazyInitialized(() -> Codec.STRING.dispatch("type", BlockPredicate::type, BlockPredicate::codec));
	BlockPredicate ONLY_IN_AIR_OR_WATER_PREDICATE = matchesBlocks(Blocks.AIR, Blocks.WATER);
	String type();
	static BlockPredicate solid() { return new Solid(BlockPos.ZERO); }
	static BlockPredicate replaceable() { return replaceable(BlockPos.ZERO); }
	static BlockPredicate replaceable(Vec3i offset) { return new Replaceable(offset); }
	static BlockPredicate matchesBlocks(Block... blocks) { return new MatchingBlocks(BlockPos.ZERO, List.of(blocks)); }
	static BlockPredicate not(BlockPredicate predicate) { return new Not(predicate); }
	static BlockPredicate allOf(BlockPredicate... predicates) { return new AllOf(List.of(predicates)); }

	/**
	 * Only these five type names decode here. Minecraft looks types up in its block predicate type
	 * registry, which has more of them and reports an unknown name as a decode error instead of
	 * throwing.
	 */
	private static MapCodec<? extends BlockPredicate> codec(String type) {
		MapCodec<Vec3i> offset = Vec3i.CODEC.optionalFieldOf("offset", BlockPos.ZERO);
		return switch (type) {
			case "minecraft:solid" -> offset.xmap(Solid::new, Solid::offset);
			case "minecraft:replaceable" -> offset.xmap(Replaceable::new, Replaceable::offset);
			case "minecraft:matching_blocks" -> RecordCodecBuilder.<MatchingBlocks>mapCodec(i -> i.group(offset.forGetter(MatchingBlocks::offset),
					BuiltInRegistries.BLOCK.byNameCodec().listOf().fieldOf("blocks").forGetter(MatchingBlocks::blocks)).apply(i, MatchingBlocks::new));
			case "minecraft:not" -> CODEC.fieldOf("predicate").xmap(Not::new, Not::predicate);
			case "minecraft:all_of" -> CODEC.listOf().fieldOf("predicates").xmap(AllOf::new, AllOf::predicates);
			default -> throw new IllegalArgumentException("Unknown block predicate type " + type);
		};
	}

	private static BlockState at(WorldGenLevel level, BlockPos pos, Vec3i offset) { return level.getBlockState(pos.offset(offset)); }

	record Solid(Vec3i offset) implements BlockPredicate {
		public String type() { return "minecraft:solid"; }
		public boolean test(WorldGenLevel level, BlockPos pos) { return at(level, pos, offset).isSolid(); }
	}

	record Replaceable(Vec3i offset) implements BlockPredicate {
		public String type() { return "minecraft:replaceable"; }
		public boolean test(WorldGenLevel level, BlockPos pos) { return at(level, pos, offset).canBeReplaced(); }
	}

	/**
	 * Blocks are kept as a plain list and checked with contains, while Minecraft holds a holder
	 * set and tests it with state.is.
	 */
	record MatchingBlocks(Vec3i offset, List<Block> blocks) implements BlockPredicate {
		public String type() { return "minecraft:matching_blocks"; }
		public boolean test(WorldGenLevel level, BlockPos pos) { return blocks.contains(at(level, pos, offset).getBlock()); }
	}

	record Not(BlockPredicate predicate) implements BlockPredicate {
		public String type() { return "minecraft:not"; }
		public boolean test(WorldGenLevel level, BlockPos pos) { return !predicate.test(level, pos); }
	}

	record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {
		public String type() { return "minecraft:all_of"; }
		public boolean test(WorldGenLevel level, BlockPos pos) { return predicates.stream().allMatch(p -> p.test(level, pos)); }
	}
}

// Stand-in for Minecraft's BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public interface BlockStateProvider {
	/**
	 * Only the block name is written and read, and it decodes to the block's default state, while
	 * Minecraft's codec keeps the state's properties.
	 */
	Codec<BlockStateProvider> CODEC = Codec.STRING.dispatch("type", p -> "minecraft:simple_state_provider",
			t -> BuiltInRegistries.BLOCK.byNameCodec().fieldOf("Name").codec().<BlockStateProvider>xmap(
					b -> simple(b), p -> ((Simple) p).state().getBlock()).fieldOf("state"));

	BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos);

	default @Nullable BlockState getOptionalState(WorldGenLevel level, RandomSource random, BlockPos pos) {
		return getState(level, random, pos);
	}

	static BlockStateProvider simple(Block block) { return new Simple(block.defaultBlockState()); }

	record Simple(BlockState state) implements BlockStateProvider {
		@Override
		public BlockState getState(WorldGenLevel level, RandomSource random, BlockPos pos) { return state; }
	}
}

/*
 * Enchantment effect that turns the block at the trigger position into a wisp block. It then sets
 * up the wisp's block entity with a lifespan computed from the enchantment level and a colour
 * taken from the enchanted item's owner. MAP_CODEC reads the lifespan from a required lifespan
 * field, so enchantment data can describe the effect.
 */
package xyz.welretro.vividzenith.enchantment.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.block.WispBlockEntity;

public record PlaceWispEnchantmentEffect(LevelBasedValue lifespan) implements EnchantmentEntityEffect {
	public static final MapCodec<PlaceWispEnchantmentEffect> MAP_CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance.group(
							LevelBasedValue.CODEC.fieldOf("lifespan").forGetter(PlaceWispEnchantmentEffect::lifespan)
					)
					.apply(instance, PlaceWispEnchantmentEffect::new)
	);

	@Override
	public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity user, Vec3 pos) {
		// The hit position is a vector, so it is floored to the block that contains it.
		var blockPos = BlockPos.containing(pos);
		var state = world.getBlockState(blockPos);
		boolean isWater;
		// Only air, water or an existing wisp is replaced, and any other block ends the effect
		// with no change. Water gives a waterlogged wisp, and a wisp that is hit again keeps its
		// current waterlogged value.
		if (state.isAir()) {
			isWater = false;
		} else if (state.is(Blocks.WATER)) {
			isWater = true;
		} else if (state.is(VzBlocks.WISP)) {
			isWater = state.getValue(BlockStateProperties.WATERLOGGED);
		} else {
			return;
		}
		world.setBlockAndUpdate(blockPos, VzBlocks.WISP.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, isWater));
		// The type check skips setup when no wisp block entity ends up at the position.
		if (world.getBlockEntity(blockPos) instanceof WispBlockEntity wisp) {
			wisp.setLifespan((int)lifespan.calculate(level));
			wisp.setColor(context.owner());
		}
	}

	@Override
	public MapCodec<? extends EnchantmentEntityEffect> codec() {
		return MAP_CODEC;
	}
}

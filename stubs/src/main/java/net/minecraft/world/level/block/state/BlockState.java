// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block getBlock() { return owner; }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		return getOptionalValue(property).orElseThrow(() -> new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner));
	}

	public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) {
		return Optional.ofNullable(values.get(property)).map(property.getValueClass()::cast);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!hasProperty(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return owner.getStateDefinition().get(changed);
	}

	public <T extends Comparable<T>, V extends T> BlockState trySetValue(Property<T> property, V value) {
		return hasProperty(property) ? setValue(property, value) : this;
	}

	public Holder<Block> typeHolder() { return BuiltInRegistries.BLOCK.wrapAsHolder(owner); }
	public boolean is(Block block) { return owner == block; }
	public boolean is(TagKey<Block> tag) { return typeHolder().is(tag); }
	public boolean isAir() { return owner.properties.isAir; }
	public boolean canBeReplaced() { return owner.properties.replaceable; }
	public FluidState getFluidState() { return owner.getFluidState(this); }
	public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(this); }
	public RenderShape getRenderShape() { return owner.getRenderShape(this); }
	public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.getShape(this, level, pos, CollisionContext.empty()); }
	/**
	 * Solidity comes from the collision and occlusion flags here, not from the block's shape as it
	 * does in Minecraft.
	 */
	public boolean isSolid() { return !isAir() && owner.properties.hasCollision && owner.properties.canOcclude; }
	/**
	 * This hook and onProjectileHit do nothing here, while Minecraft passes both on to the block.
	 */
	public void entityInside(Level level, BlockPos pos, Entity entity) {}
	public void onProjectileHit(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {}

	/**
	 * Tests flags and isFaceFull instead of the face of the collision shape that Minecraft checks.
	 */
	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
		return !isAir() && owner.properties.hasCollision && owner.isFaceFull(this, face);
	}

	@Override
	public String toString() {
		return owner + (values.isEmpty() ? "" : values.entrySet().stream()
				.map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
	}
}

// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

import org.jspecify.annotations.Nullable;

public class Level implements LevelAccessor {
	/**
	 * Particles and sounds are only appended to these lists for inspection, whereas Minecraft
	 * renders or plays them and sends them to clients.
	 */
	public final List<AddedParticle> particles = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess;
	private final boolean clientSide;
	private final int minY;
	private final int maxY;
	private final RandomSource random = RandomSource.create();
	private Difficulty difficulty = Difficulty.NORMAL;

	public Level(RegistryAccess registryAccess, boolean isClientSide, int minY, int maxY) {
		this.registryAccess = registryAccess;
		this.clientSide = isClientSide;
		this.minY = minY;
		this.maxY = maxY;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

	@Override
	public @Nullable BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so no neighbour updates, shape updates or client sync follow.
		// Minecraft acts on each of these bits.
		if (isOutsideBuildHeight(pos)) return false;
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old.equals(state)) return false;
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		BlockEntity be = blockEntities.get(pos);
		if (be != null && old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			be = null;
		}
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			if (be != null) be.setBlockState(state);
			else if ((be = entityBlock.newBlockEntity(pos, state)) != null) setBlockEntity(be);
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		blockEntities.put(be.getBlockPos().immutable(), be);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {}

	@Override
	public int getMinY() { return minY; }

	@Override
	public int getMaxY() { return maxY; }

	@Override
	public RegistryAccess registryAccess() { return registryAccess; }

	@Override
	public int getBrightness(LightLayer layer, BlockPos pos) {
		int light = layer == LightLayer.SKY ? 15 : 0;
		for (var e : blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (layer == LightLayer.SKY) {
				if (p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY() && e.getValue().isSolid()) return 0;
			} else {
				int d = Math.abs(p.getX() - pos.getX()) + Math.abs(p.getY() - pos.getY()) + Math.abs(p.getZ() - pos.getZ());
				light = Math.max(light, e.getValue().getLightEmission() - d);
			}
		}
		return light;
	}

	@Override
	public RandomSource getRandom() { return random; }

	@Override
	public boolean isClientSide() { return clientSide; }

	@Override
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

	public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		particles.add(new AddedParticle(options, x, y, z, xd, yd, zd));
	}

	public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
	}

	/**
	 * Every entity is appended, even one whose UUID is already present, whereas Minecraft's server
	 * level rejects a duplicate UUID.
	 */
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public @Nullable Entity getEntity(UUID uuid) {
		for (Entity e : entities) if (e.getUUID().equals(uuid)) return e;
		return null;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e));
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities) {
			if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
		}
		return found;
	}

	public void tick() {
		for (Entity e : List.copyOf(entities)) {
			if (e.isRemoved()) continue;
			e.setOldPosAndRot();
			e.tick();
		}
		entities.removeIf(Entity::isRemoved);
		for (BlockEntity be : List.copyOf(blockEntities.values())) if (blockEntities.get(be.getBlockPos()) == be) tickBlockEntity(be);
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T be) {
		BlockState state = getBlockState(be.getBlockPos());
		BlockEntityTicker<T> ticker = state.getBlock() instanceof EntityBlock b ? b.getTicker(this, state, (BlockEntityType<T>) be.getType()) : null;
		if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
	}

	public record AddedParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {}
	public record PlayedSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}

// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

import org.jspecify.annotations.Nullable;

/**
 * Sizes the bounding box from the type's fixed width and height, while the game takes it from
 * current dimensions that can change with pose.
 */
public abstract class Entity {
	private static int nextId;
	private static final Codec<List<Double>> DOUBLES = Codec.DOUBLE.listOf();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	protected final RandomSource random = RandomSource.create();
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private AABB bb;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private boolean removed;
	public boolean needsSync;
	public @Nullable String team;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		defineSynchedData(new SynchedEntityData.Builder());
		setPos(0, 0, 0);
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID uuid) { this.uuid = uuid; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public double getY(double scale) { return position.y + type.getHeight() * scale; }
	public double getEyeY() { return position.y + type.getEyeHeight(); }
	public BlockPos blockPosition() { return BlockPos.containing(position); }

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		float w = type.getWidth() / 2;
		bb = new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
	}

	public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
	public AABB getBoundingBox() { return bb; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public float getYRot(float partialTick) { return yRotO + (yRot - yRotO) * partialTick; }
	public float getXRot(float partialTick) { return xRotO + (xRot - xRotO) * partialTick; }

	public void setOldPosAndRot() {
		yRotO = yRot;
		xRotO = xRot;
	}

	/**
	 * Always false; the game sets this from movement collisions.
	 */
	public boolean onGround() { return false; }
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public @Nullable ItemStack getWeaponItem() { return null; }
	public boolean isPickable() { return false; }
	public boolean isSpectator() { return false; }
	public boolean isCurrentlyGlowing() { return false; }
	/**
	 * Checks the fluid at the block position on each call, while the game reads a flag it updates
	 * during ticking.
	 */
	public boolean isInWater() { return level.getFluidState(blockPosition()).is(Fluids.WATER); }
	/**
	 * Compares a plain team string; the game compares scoreboard teams.
	 */
	public boolean isAlliedTo(Entity other) { return team != null && team.equals(other.team); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public void playSound(SoundEvent sound) { level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), 1, 1); }

	public @Nullable ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) { return spawnAtLocation(level, new ItemStack(item), 0); }

	/**
	 * The drop gets no pickup delay here, unlike the game, which sets the default delay.
	 */
	public @Nullable ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack, float yOffset) {
		if (stack.isEmpty()) return null;
		ItemEntity drop = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
		level.addFreshEntity(drop);
		return drop;
	}

	public void applyEffectsFromBlocks() {
		for (int x = (int) Math.floor(bb.minX); x <= (int) Math.floor(bb.maxX); x++)
			for (int y = (int) Math.floor(bb.minY); y <= (int) Math.floor(bb.maxY); y++)
				for (int z = (int) Math.floor(bb.minZ); z <= (int) Math.floor(bb.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					level.getBlockState(pos).entityInside(level, pos, this);
				}
	}

	public void tick() {}
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

	public void saveWithoutId(ValueOutput out) {
		out.store("Pos", DOUBLES, List.of(getX(), getY(), getZ()));
		out.store("Motion", DOUBLES, List.of(deltaMovement.x, deltaMovement.y, deltaMovement.z));
		out.store("Rotation", DOUBLES, List.of((double) yRot, (double) xRot));
		// The UUID is stored as a string, whereas the game stores it as an int array.
		out.putString("UUID", uuid.toString());
		addAdditionalSaveData(out);
	}

	public void load(ValueInput in) {
		in.read("Pos", DOUBLES).ifPresent(p -> setPos(p.get(0), p.get(1), p.get(2)));
		in.read("Motion", DOUBLES).ifPresent(m -> setDeltaMovement(m.get(0), m.get(1), m.get(2)));
		in.read("Rotation", DOUBLES).ifPresent(r -> {
			setYRot(r.get(0).floatValue());
			setXRot(r.get(1).floatValue());
		});
		in.getString("UUID").map(UUID::fromString).ifPresent(this::setUUID);
		readAdditionalSaveData(in);
	}

	protected void addAdditionalSaveData(ValueOutput out) {}
	protected void readAdditionalSaveData(ValueInput in) {}

	public void restoreFrom(Entity original) {
		ValueOutput out = new ValueOutput();
		original.saveWithoutId(out);
		load(out.asInput());
	}
}

/*
 * Stores a wisp block's color and a tick countdown. Both values are written to saved data and sent
 * to clients through the update tag and packet. The server tick counts the lifespan down and, once
 * it reaches zero, replaces the block with the block form of its fluid. The client tick spawns
 * colored particles, more often as expiry nears, and runs the same countdown locally.
 */
package xyz.welretro.vividzenith.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.ARGB;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;

import xyz.welretro.vividzenith.particle.VzParticleTypes;

public class WispBlockEntity extends BlockEntity {
    private int color;
    private int lifespan;

    public WispBlockEntity(BlockPos pos, BlockState state) {
        super(VzBlockEntityTypes.WISP, pos, state);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColor(Entity owner) {
        setColor(getEntityColor(owner));
    }

    /**
     * Hashes the owner's UUID into a color with alpha 255 and full brightness, so the same entity
     * always yields the same hue.
     */
    public static int getEntityColor(Entity owner) {
        return ARGB.setBrightness(ARGB.color(255, owner.getUUID().hashCode()), 1.0f);
    }

    public int getLifespan() {
        return lifespan;
    }

    public void setLifespan(int lifespan) {
        this.lifespan = lifespan;
    }

    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        view.putInt("color", color);
        view.putInt("lifespan", lifespan);
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        super.loadAdditional(view);
        // The default 0xFFFFFF has zero alpha; particles still render opaque because tickClient
        // ORs in full alpha. A missing lifespan loads as 0, so the block is removed on the next
        // server tick.
        this.color = view.getIntOr("color", 0xFFFFFF);
        this.lifespan = view.getIntOr("lifespan", 0);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends color and lifespan so the client's tickClient sees the same values as the server.
        return saveWithoutMetadata(registries);
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // A negative lifespan means the wisp never expires.
    public static void tickServer(Level world, BlockPos pos, BlockState state, WispBlockEntity entity) {
        // Removal is checked before decrementing, so a lifespan of 3 goes 3→2→1→0 and is removed
        // on the fourth tick. A waterlogged wisp leaves water, otherwise air.
        if (entity.lifespan == 0) {
            world.setBlockAndUpdate(pos, state.getFluidState().createLegacyBlock());
        }
        if (entity.lifespan > 0) {
            entity.lifespan -= 1;
        }
    }

    public static void tickClient(Level world, BlockPos pos, BlockState state, WispBlockEntity entity) {
        RandomSource random = world.getRandom();

        if (random.nextDouble() < entity.getParticleSpawnChance()) {
            // Spreads spawn points around the block center with a 0.1 standard deviation and
            // drifts particles mostly upward.
            double x = pos.getX() + 0.5 + 0.1 * random.nextGaussian();
            double y = pos.getY() + 0.5 + 0.1 * random.nextGaussian();
            double z = pos.getZ() + 0.5 + 0.1 * random.nextGaussian();
            double vx = random.nextGaussian() * 0.005;
            double vy = 0.1 + random.nextGaussian() * 0.02;
            double vz = random.nextGaussian() * 0.005;
            world.addParticle(ColorParticleOption.create(VzParticleTypes.WISP, entity.color | 0xFF_000000), x, y, z, vx, vy, vz);
        }

        // Counts down on the client too, so the spawn chance rises between server updates.
        tickServer(world, pos, state, entity);
    }

    private double getParticleSpawnChance() {
        if (lifespan < 0) {
            return 0.2;
        }
        // Rises toward 0.7 at expiry. For example, a lifespan of 20 gives 0.2 + 0.5·e⁻¹ ≈ 0.38,
        // and long lifespans approach 0.2.
        return 0.2 + 0.5 * Math.exp(-((double) lifespan) / 20);
    }
}

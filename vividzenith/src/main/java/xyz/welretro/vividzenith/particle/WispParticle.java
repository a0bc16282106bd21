/*
 * Client-side glowing particle that fades out over its life. Factory builds it from a colour
 * option and copies that option's alpha into originalAlpha. Each tick then scales the alpha down
 * from that starting value. It draws on an additive atlas layer with fixed full-bright light, so
 * level lighting does not darken it.
 */
package xyz.welretro.vividzenith.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ColorParticleOption;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.jspecify.annotations.Nullable;

import xyz.welretro.suyu.client.api.render.particle.ParticleRenderTypes;

@Environment(EnvType.CLIENT)
public class WispParticle extends SingleQuadParticle {
    /**
     * Starting alpha from the colour option, set by Factory after construction; tick scales from
     * this value.
     */
    private float originalAlpha;

    protected WispParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, SpriteSet sprite) {
        super(world, x, y, z, velocityX, velocityY, velocityZ, sprite.get(world.getRandom()));
        // Lifetime is chosen between 20 and 40 ticks, both ends included.
        lifetime = world.getRandom().nextIntBetweenInclusive(20, 40);
    }

    @Override
    public void tick() {
        super.tick();

        // Fades by the square root of remaining life, so it stays bright longer and then drops;
        // with lifetime 20 and age 15, alpha is originalAlpha * sqrt(5/20), which is half.
        setAlpha(originalAlpha * Mth.sqrt((float) (lifetime - age) / lifetime));
    }

    @Override
    protected Layer getLayer() {
        return ParticleRenderTypes.PARTICLE_ATLAS_ADDITIVE;
    }

    @Override
    protected int getLightCoords(float tint) {
        return 0xf000f0;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements ParticleProvider<ColorParticleOption> {
        private final SpriteSet spriteProvider;

        public Factory(SpriteSet spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public @Nullable Particle createParticle(ColorParticleOption parameters, ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, RandomSource random) {
            WispParticle particle = new WispParticle(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider);
            particle.setColor(parameters.getRed(), parameters.getGreen(), parameters.getBlue());
            particle.setAlpha(parameters.getAlpha());
            // Kept apart from alpha because tick overwrites alpha every tick; without it the fade
            // would have no fixed start.
            particle.originalAlpha = parameters.getAlpha();
            return particle;
        }
    }
}

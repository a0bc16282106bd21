/*
 * Implements a staff that fires amethyst shards as its ammunition, reusing the ranged-weapon flow
 * of ProjectileWeaponItem. use finds and draws shards from the player, then on the server calls
 * shoot, which creates one AmethystShardEntity per drawn stack through createProjectile and aims
 * it through shootProjectile.
 */
package xyz.welretro.vividzenith.item.equipment;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

import xyz.welretro.vividzenith.entity.projectile.AmethystShardEntity;

public class AmethystStaffItem extends ProjectileWeaponItem {
    /**
     * Only amethyst shards count as ammunition for the staff.
     */
    private static final Predicate<ItemStack> PROJECTILES = stack -> stack.is(Items.AMETHYST_SHARD);

    public AmethystStaffItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        return PROJECTILES;
    }

    @Override
    public int getDefaultProjectileRange() {
        return 15;
    }

    @Override
    protected void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float speed, float divergence, float yaw, @Nullable LivingEntity target) {
        // Fires along the shooter's own pitch and yaw, with the yaw shifted by the given offset;
        // index and target are ignored.
        projectile.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot() + yaw, 0.0f, speed, divergence);
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack itemStack = user.getItemInHand(hand);
        ItemStack projectile = user.getProjectile(itemStack);
        // A player without infinite materials needs a shard in the inventory, otherwise the use
        // fails before anything is drawn.
        if (!user.hasInfiniteMaterials() && projectile.isEmpty()) {
            return InteractionResult.FAIL;
        }
        List<ItemStack> firedProjectiles = ProjectileWeaponItem.draw(itemStack, projectile, user);
        if (world instanceof ServerLevel serverWorld && !firedProjectiles.isEmpty()) {
            // Speed 3 and divergence 1, not critical and with no target.
            this.shoot(serverWorld, user, hand, itemStack, firedProjectiles, 3f, 1f, false, null);
            // The pitch is 1 / (r * 0.4 + 1.2) + 0.5 with r in [0, 1), so it falls between about
            // 1.125 (r near 1) and 1.333 (r = 0).
            serverWorld.playSound(null, user.getX(), user.getY(), user.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0f, 1.0f / (world.getRandom().nextFloat() * 0.4f + 1.2f) + 0.5f);
            user.awardStat(Stats.ITEM_USED.get(this));
            return InteractionResult.CONSUME;
        }
        return InteractionResult.FAIL;
    }

    @Override
    protected Projectile createProjectile(Level world, LivingEntity shooter, ItemStack weaponStack, ItemStack projectileStack, boolean critical) {
        return new AmethystShardEntity(world, shooter, weaponStack);
    }
}

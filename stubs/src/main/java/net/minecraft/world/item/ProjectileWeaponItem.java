// Stand-in for Minecraft's ProjectileWeaponItem.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Properties properties) { super(properties); }
	public abstract Predicate<ItemStack> getAllSupportedProjectiles();
	public abstract int getDefaultProjectileRange();

	protected abstract void shootProjectile(LivingEntity shooter, Projectile projectile, int index, float speed, float divergence,
											float yaw, @Nullable LivingEntity target);

	protected abstract Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack projectileStack, boolean critical);

	protected void shoot(ServerLevel level, LivingEntity shooter, InteractionHand hand, ItemStack weapon, List<ItemStack> projectileItems,
						 float speed, float divergence, boolean critical, @Nullable LivingEntity target) {
		EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
		for (int i = 0; i < projectileItems.size(); i++) {
			ItemStack stack = projectileItems.get(i);
			if (stack.isEmpty()) continue;
			Projectile projectile = createProjectile(level, shooter, weapon, stack, critical);
			shootProjectile(shooter, projectile, i, speed, divergence, (i - (projectileItems.size() - 1) / 2f) * 10f, target);
			level.addFreshEntity(projectile);
			weapon.hurtAndBreak(1, shooter, slot);
			if (weapon.isEmpty()) break;
		}
	}

	public static List<ItemStack> draw(ItemStack weapon, ItemStack ammo, LivingEntity shooter) {
		if (ammo.isEmpty()) return List.of();
		boolean free = shooter instanceof Player player && player.hasInfiniteMaterials();
		// At most one item is drawn; Minecraft's draw also adds copies when enchantments such as
		// Multishot raise the projectile count.
		return List.of(free ? ammo.copyWithCount(1) : ammo.split(1));
	}
}

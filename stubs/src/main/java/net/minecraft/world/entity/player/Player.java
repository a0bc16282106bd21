// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Map<Stat<?>, Integer> awardedStats = new HashMap<>();
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public int experienceLevel;
	public Player(Level level) { super(EntityType.PLAYER, level); }

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public boolean hasInfiniteMaterials() { return abilities.instabuild; }
	public void awardStat(Stat<?> stat) { awardedStats.merge(stat, 1, Integer::sum); }

	@Override
	public SoundSource getSoundSource() { return SoundSource.PLAYERS; }

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.selected, stack);
		else super.setItemSlot(slot, stack);
	}

	public ItemStack getProjectile(ItemStack weapon) {
		if (!(weapon.getItem() instanceof ProjectileWeaponItem item)) return ItemStack.EMPTY;
		Predicate<ItemStack> supported = item.getAllSupportedProjectiles();
		for (InteractionHand hand : InteractionHand.values()) {
			// Hands are tested with all supported projectiles; Minecraft tests them with the
			// weapon's held-projectile predicate, which for crossbows also admits fireworks.
			if (supported.test(getItemInHand(hand))) return getItemInHand(hand);
		}
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			if (supported.test(inventory.getItem(i))) return inventory.getItem(i);
		}
		return hasInfiniteMaterials() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
	}
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public abstract class LivingEntity extends Entity {
	private static final TagKey<DamageType> BYPASSES_COOLDOWN = TagKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("bypasses_cooldown"));
	private final AttributeSupplier attributeSupplier;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public int invulnerableTime;
	protected float lastHurt;
	private @Nullable DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		// Types with no registered supplier fall back to the living attributes in this stub;
		// Minecraft expects every living type to have one.
		attributeSupplier = DefaultAttributes.hasSupplier(type) ? DefaultAttributes.getSupplier(type) : createLivingAttributes().build();
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
				.add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	public @Nullable AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.computeIfAbsent(attribute, a -> attributeSupplier.hasAttribute(a) ? attributeSupplier.createInstance(a) : null);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getAttribute(attribute);
		// A missing attribute yields its default value in this stub, where Minecraft throws.
		return instance == null ? attribute.value().getDefaultValue() : instance.getValue();
	}

	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }

	@Override
	public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

	@Override
	public boolean isPickable() { return !isRemoved(); }
	public @Nullable DamageSource getLastDamageSource() { return lastDamageSource; }

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || amount <= 0) return false;
		if (invulnerableTime > 10 && !source.is(BYPASSES_COOLDOWN)) {
			if (amount <= lastHurt) return false;
			float excess = amount - lastHurt;
			lastHurt = amount;
			amount = excess;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
		}
		lastDamageSource = source;
		// Damage goes straight to health in this stub; Minecraft first reduces it by armor,
		// enchantments and effects, and applies absorption.
		setHealth(health - amount);
		if (isDeadOrDying()) die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (level() instanceof ServerLevel server) {
			ItemStack weapon = source.getEntity() instanceof LivingEntity killer ? killer.getItemInHand(InteractionHand.MAIN_HAND) : ItemStack.EMPTY;
			new LootContext(server.getRandom(), source.getEntity(), weapon).getRandomItems(ResourceKey.create(Registries.LOOT_TABLE,
					BuiltInRegistries.ENTITY_TYPE.getKey(getType()).withPrefix("entities/"))).forEach(stack -> spawnAtLocation(server, stack, 0));
			// Experience is given only when the killing blow comes from a player; Minecraft also
			// counts a recent player hit.
			if (source.getEntity() instanceof Player) {
				int xp = EnchantmentHelper.processMobExperience(server, source.getEntity(), this, getBaseExperienceReward(server));
				if (xp > 0) server.droppedExperience.add(xp);
			}
		}
		// The entity is discarded at once, while Minecraft keeps it through a death animation
		// before removal.
		discard();
	}

	protected int getBaseExperienceReward(ServerLevel level) { return 0; }

	public void knockback(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0) return;
		Vec3 motion = getDeltaMovement();
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(motion.x / 2 - push.x, onGround() ? Math.min(0.4, motion.y / 2 + strength) : motion.y, motion.z / 2 - push.z);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	@Override
	public void tick() {
		super.tick();
		if (invulnerableTime > 0) invulnerableTime--;
		if (health > getMaxHealth()) setHealth(getMaxHealth());
	}
}

// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;

import com.mojang.serialization.Codec;

import java.util.List;

/**
 * Only three groups here; Minecraft also has OFFHAND, HAND and others.
 */
public enum EquipmentSlotGroup {
	ANY(EquipmentSlot.values()),
	MAINHAND(EquipmentSlot.MAINHAND),
	ARMOR(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD, EquipmentSlot.BODY);
	public static final Codec<EquipmentSlotGroup> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase()), g -> g.name().toLowerCase());
	private final List<EquipmentSlot> slots;

	EquipmentSlotGroup(EquipmentSlot... slots) {
		this.slots = List.of(slots);
	}

	public boolean test(EquipmentSlot slot) { return slots.contains(slot); }
}

// Stand-in for Minecraft's Rarity.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

public enum Rarity implements StringRepresentable {
	/**
	 * No EPIC, unlike Minecraft's Rarity.
	 */
	COMMON, UNCOMMON, RARE;
	public static final Codec<Rarity> CODEC = StringRepresentable.fromEnum(Rarity::values);

	@Override
	public String getSerializedName() { return name().toLowerCase(); }
}

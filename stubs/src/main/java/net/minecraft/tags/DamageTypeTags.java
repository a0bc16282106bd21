// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageType;

/**
 * Declares only four of the game's damage type tags.
 */
public class DamageTypeTags {
	public static final TagKey<DamageType> ALWAYS_KILLS_ARMOR_STANDS = create("always_kills_armor_stands");
	public static final TagKey<DamageType> IS_PROJECTILE = create("is_projectile");
	public static final TagKey<DamageType> PANIC_CAUSES = create("panic_causes");
	public static final TagKey<DamageType> BYPASSES_COOLDOWN = create("bypasses_cooldown");

	private static TagKey<DamageType> create(String path) {
		return TagKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(path));
	}
}

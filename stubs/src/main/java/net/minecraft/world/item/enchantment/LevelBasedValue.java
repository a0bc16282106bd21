// Stand-in for Minecraft's LevelBasedValue.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface LevelBasedValue {
	/**
	 * Only the linear form is coded, the "type" field is read but ignored, and encoding a value of
	 * any other kind fails its cast. Minecraft's codec dispatches on the type over several kinds,
	 * and reads a bare number as a constant.
	 */
	Codec<LevelBasedValue> CODEC = Linear.CODEC.xmap(l -> l, v -> (Linear) v);
	float calculate(int level);
	static Linear perLevel(float base, float perLevelAboveFirst) { return new Linear(base, perLevelAboveFirst); }

	record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
		static final Codec<Linear> CODEC = RecordCodecBuilder.create(i -> i.group(
				Codec.STRING.fieldOf("type").forGetter(l -> "minecraft:linear"),
				Codec.FLOAT.fieldOf("base").forGetter(Linear::base),
				Codec.FLOAT.fieldOf("per_level_above_first").forGetter(Linear::perLevelAboveFirst)
		).apply(i, (type, base, perLevel) -> new Linear(base, perLevel)));
		public float calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
	}
}

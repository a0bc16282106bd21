// Stand-in for Minecraft's LevelBasedValue.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface LevelBasedValue {
	Codec<LevelBasedValue> CODEC = new Codec<>() {
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, LevelBasedValue value) {
			return value instanceof Constant c ? DataResult.success(ops.createPrimitive(c.value())) : Linear.CODEC.encodeStart(ops, (Linear) value);
		}

		public <T> DataResult<LevelBasedValue> parse(DynamicOps<T> ops, T input) {
			var number = Codec.FLOAT.parse(ops, input);
			return number.isSuccess() ? number.map(Constant::new) : Linear.CODEC.parse(ops, input).map(l -> l);
		}
	};
	float calculate(int level);
	static Linear perLevel(float base, float perLevelAboveFirst) { return new Linear(base, perLevelAboveFirst); }

	record Constant(float value) implements LevelBasedValue {
		public float calculate(int level) { return value; }
	}

	record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
		static final Codec<Linear> CODEC = RecordCodecBuilder.create(i -> i.group(
				Codec.STRING.fieldOf("type").forGetter(l -> "minecraft:linear"),
				Codec.FLOAT.fieldOf("base").forGetter(Linear::base),
				Codec.FLOAT.fieldOf("per_level_above_first").forGetter(Linear::perLevelAboveFirst)
		).apply(i, (type, base, perLevel) -> new Linear(base, perLevel)));
		public float calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
	}
}

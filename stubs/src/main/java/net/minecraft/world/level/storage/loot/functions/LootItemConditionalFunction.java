// Stand-in for Minecraft's LootItemConditionalFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface LootItemConditionalFunction extends LootItemFunction {
	List<LootItemCondition> conditions();

	default JsonObject json(String type) {
		var json = new JsonObject();
		json.addProperty("function", type);
		LootItemCondition.write(json, conditions());
		return json;
	}

	static Builder<?> simpleBuilder(Function<List<LootItemCondition>, LootItemFunction> constructor) { return new Simple(constructor); }

	abstract class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
		private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
		private final Function<List<LootItemCondition>, LootItemFunction> constructor;
		protected Builder(Function<List<LootItemCondition>, LootItemFunction> constructor) { this.constructor = constructor; }

		@SuppressWarnings("unchecked")
		public T when(LootItemCondition.Builder condition) {
			conditions.add(condition);
			return (T) this;
		}

		@Override
		public LootItemFunction build() { return constructor.apply(conditions.stream().map(LootItemCondition.Builder::build).toList()); }
	}

	final class Simple extends Builder<Simple> {
		private Simple(Function<List<LootItemCondition>, LootItemFunction> constructor) { super(constructor); }
	}
}

// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> baseValues;
	private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) { this.baseValues = Map.copyOf(baseValues); }
	public static Builder builder() { return new Builder(); }
	public boolean hasAttribute(Holder<Attribute> attribute) { return baseValues.containsKey(attribute); }

	public AttributeInstance createInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = new AttributeInstance(attribute);
		// A missing attribute fails here with a NullPointerException from unboxing, where
		// Minecraft throws IllegalArgumentException.
		instance.setBaseValue(baseValues.get(attribute));
		return instance;
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> baseValues = new LinkedHashMap<>();
		public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }

		public Builder add(Holder<Attribute> attribute, double baseValue) {
			baseValues.put(attribute, baseValue);
			return this;
		}

		public AttributeSupplier build() { return new AttributeSupplier(baseValues); }
	}
}

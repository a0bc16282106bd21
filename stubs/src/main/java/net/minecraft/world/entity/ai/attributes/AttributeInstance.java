// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
	public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	public boolean removeModifier(Identifier id) { return modifiers.remove(id) != null; }

	public double getValue() {
		double value = baseValue;
		// Every modifier's amount is added whatever its operation; Minecraft also applies
		// multiplying operations.
		for (AttributeModifier m : modifiers.values()) value += m.amount();
		return attribute.value().sanitizeValue(value);
	}
}

// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;
	private final List<T> values;

	protected Property(String name, Class<T> valueClass, List<T> values) {
		this.name = name;
		this.valueClass = valueClass;
		this.values = List.copyOf(values);
	}

	public String getName() { return name; }
	public Class<T> getValueClass() { return valueClass; }
	public List<T> getPossibleValues() { return values; }

	@Override
	public boolean equals(Object o) {
		return o instanceof Property<?> p && p.name.equals(name) && p.valueClass == valueClass && p.values.equals(values);
	}

	@Override
	public int hashCode() { return name.hashCode() * 31 + values.hashCode(); }

	/**
	 * Prints as type[TOP, BOTTOM, DOUBLE]; Minecraft's version also lists the class.
	 */
	@Override
	public String toString() { return name + values; }
}

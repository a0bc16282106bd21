// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

public final class EnumProperty<E extends Enum<E> & StringRepresentable> extends Property<E> {
	/**
	 * Empty or duplicate-named values pass here; Minecraft's EnumProperty throws on both.
	 */
	private EnumProperty(String name, Class<E> type, List<E> values) { super(name, type, values); }

	public static <E extends Enum<E> & StringRepresentable> EnumProperty<E> create(String name, Class<E> type) {
		return new EnumProperty<>(name, type, List.of(type.getEnumConstants()));
	}

	@SafeVarargs
	public static <E extends Enum<E> & StringRepresentable> EnumProperty<E> create(String name, Class<E> type, E... values) {
		return new EnumProperty<>(name, type, List.of(values));
	}
}

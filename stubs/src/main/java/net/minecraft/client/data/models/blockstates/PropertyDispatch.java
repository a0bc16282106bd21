// Stand-in for Minecraft's PropertyDispatch.
package net.minecraft.client.data.models.blockstates;

import java.util.*;

import net.minecraft.client.renderer.block.model.VariantMutator;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.Property;

public class PropertyDispatch<V> {
	protected final Map<String, V> entries = new LinkedHashMap<>();
	public Map<String, V> entries() { return entries; }
	public static <T extends Comparable<T>> C1<VariantMutator, T> modify(Property<T> property) { return new C1<>(property); }

	public static final class C1<V, T extends Comparable<T>> extends PropertyDispatch<V> {
		private final Property<T> property;
		private C1(Property<T> property) { this.property = property; }

		public C1<V, T> select(T value, V result) {
			var name = value instanceof StringRepresentable s ? s.getSerializedName() : value.toString();
			// A repeated value overwrites the earlier entry here, while Minecraft's
			// PropertyDispatch throws on a duplicate selector.
			entries.put(property.getName() + "=" + name, result);
			return this;
		}
	}
}

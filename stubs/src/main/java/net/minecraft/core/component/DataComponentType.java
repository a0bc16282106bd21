// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

import org.jspecify.annotations.Nullable;

public final class DataComponentType<T> {
	private final @Nullable Codec<T> codec;
	private DataComponentType(@Nullable Codec<T> codec) { this.codec = codec; }

	public static <T> Builder<T> builder() { return new Builder<>(); }

	public Codec<T> codecOrThrow() {
		if (codec == null) throw new IllegalStateException(this + " is not persistent");
		return codec;
	}

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }

	public static class Builder<T> {
		private @Nullable Codec<T> codec;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		/**
		 * The stream codec is ignored in this stub, unlike Minecraft, where the builder keeps it
		 * for syncing the component over the network.
		 */
		public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) { return this; }

		public DataComponentType<T> build() { return new DataComponentType<>(codec); }
	}
}

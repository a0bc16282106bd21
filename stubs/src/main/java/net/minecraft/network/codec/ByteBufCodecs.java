// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> VAR_INT = of(FriendlyByteBuf::readVarInt, FriendlyByteBuf::writeVarInt);
	StreamCodec<ByteBuf, Integer> INT = of(ByteBuf::readInt, ByteBuf::writeInt);
	StreamCodec<ByteBuf, Float> FLOAT = of(ByteBuf::readFloat, ByteBuf::writeFloat);
	StreamCodec<ByteBuf, String> STRING_UTF8 = of(FriendlyByteBuf::readUtf, FriendlyByteBuf::writeUtf);
	StreamCodec<ByteBuf, Identifier> IDENTIFIER = STRING_UTF8.map(Identifier::parse, Identifier::toString);

	private static <B, V> StreamCodec<B, V> of(Function<B, V> decoder, BiConsumer<B, V> encoder) {
		return new StreamCodec<>() {
			public V decode(B buf) { return decoder.apply(buf); }
			public void encode(B buf, V value) { encoder.accept(buf, value); }
		};
	}

	static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
		return of(buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty(), (buf, value) -> {
			buf.writeBoolean(value.isPresent());
			value.ifPresent(v -> codec.encode(buf, v));
		});
	}

	static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory,
			StreamCodec<? super B, K> keyCodec, StreamCodec<? super B, V> valueCodec) {
		return of(buf -> {
			int size = FriendlyByteBuf.readVarInt(buf);
			M map = factory.apply(size);
			for (int i = 0; i < size; i++) {
				K key = keyCodec.decode(buf);
				map.put(key, valueCodec.decode(buf));
			}
			return map;
		}, (buf, map) -> {
			FriendlyByteBuf.writeVarInt(buf, map.size());
			map.forEach((k, v) -> {
				keyCodec.encode(buf, k);
				valueCodec.encode(buf, v);
			});
		});
	}

	/**
	 * Writes each holder as its identifier string, while Minecraft's codec writes the registry's
	 * numeric network id.
	 */
	static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registry) {
		return of(buf -> buf.registryAccess().lookupOrThrow(registry).getOrThrow(ResourceKey.create(registry, IDENTIFIER.decode(buf))),
				(buf, holder) -> IDENTIFIER.encode(buf, holder.unwrapKey().orElseThrow().identifier()));
	}

	static <T> StreamCodec<RegistryFriendlyByteBuf, HolderSet<T>> holderSet(ResourceKey<? extends Registry<T>> registry) {
		StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holder = holderRegistry(registry);
		return of(buf -> {
			int n = FriendlyByteBuf.readVarInt(buf) - 1;
			if (n < 0) return buf.registryAccess().lookupOrThrow(registry).getOrThrow(TagKey.create(registry, IDENTIFIER.decode(buf)));
			List<Holder<T>> holders = new ArrayList<>();
			for (int i = 0; i < n; i++) holders.add(holder.decode(buf));
			return HolderSet.direct(holders);
		}, (buf, set) -> {
			if (set.unwrapKey().isPresent()) {
				FriendlyByteBuf.writeVarInt(buf, 0);
				IDENTIFIER.encode(buf, set.unwrapKey().get().location());
			} else {
				FriendlyByteBuf.writeVarInt(buf, set.size() + 1);
				set.forEach(h -> holder.encode(buf, h));
			}
		});
	}
}

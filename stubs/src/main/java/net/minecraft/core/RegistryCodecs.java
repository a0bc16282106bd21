// Stand-in for Minecraft's RegistryCodecs.
package net.minecraft.core;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class RegistryCodecs {
	public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registry) {
		Codec<Holder<E>> holder = RegistryOps.holderCodec(registry);
		Codec<List<Holder<E>>> list = holder.listOf();
		return new Codec<>() {
			public <T> DataResult<T> encodeStart(DynamicOps<T> ops, HolderSet<E> value) {
				return value.unwrapKey().map(tag -> DataResult.success(ops.createPrimitive("#" + tag.location())))
						.orElseGet(() -> list.encodeStart(ops, value.contents()));
			}

			public <T> DataResult<HolderSet<E>> parse(DynamicOps<T> ops, T input) {
				var text = ops.getPrimitive(input, String.class);
				if (text.isSuccess() && text.getOrThrow().startsWith("#")) {
					var tag = TagKey.create(registry, Identifier.parse(text.getOrThrow().substring(1)));
					if (!(ops instanceof RegistryOps<T> r)) return DataResult.error(() -> "Reading tags needs RegistryOps");
					return r.<E>getter(registry).flatMap(g -> g.get(tag)).<DataResult<HolderSet<E>>>map(DataResult::success)
							.orElseGet(() -> DataResult.error(() -> "Unknown tag " + tag));
				}
				if (text.isSuccess()) return holder.parse(ops, input).map(h -> HolderSet.direct(List.of(h)));
				return list.parse(ops, input).map(l -> HolderSet.direct(new ArrayList<>(l)));
			}
		};
	}
}

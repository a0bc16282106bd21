// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.Function4;

import java.util.function.Function;

public interface StreamCodec<B, V> {
	V decode(B buf);
	void encode(B buf, V value);

	default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		StreamCodec<B, V> self = this;
		return new StreamCodec<>() {
			public O decode(B buf) { return to.apply(self.decode(buf)); }
			public void encode(B buf, O value) { self.encode(buf, from.apply(value)); }
		};
	}

	static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(
			StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
			StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4,
			Function4<T1, T2, T3, T4, C> factory) {
		return new StreamCodec<>() {
			public C decode(B buf) {
				T1 v1 = c1.decode(buf);
				T2 v2 = c2.decode(buf);
				T3 v3 = c3.decode(buf);
				return factory.apply(v1, v2, v3, c4.decode(buf));
			}

			public void encode(B buf, C value) {
				c1.encode(buf, g1.apply(value));
				c2.encode(buf, g2.apply(value));
				c3.encode(buf, g3.apply(value));
				c4.encode(buf, g4.apply(value));
			}
		};
	}
}

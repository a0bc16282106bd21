// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;
	private final MapCodec<F> codec;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
		this.getter = getter;
		this.codec = codec;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(getter, codec);
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
		return built.codec;
	}

	private <T> DataResult<Map<String, T>> encodeField(O object, DynamicOps<T> ops, Map<String, T> out) {
		return codec.encode(getter.apply(object), ops, out);
	}

	private static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields,
													 Function<Object[], O> make) {
		return new RecordCodecBuilder<>(o -> o, new MapCodec<>() {
			public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
				DataResult<Object[]> values = DataResult.success(new Object[fields.size()]);
				for (int i = 0; i < fields.size(); i++) {
					int j = i;
					// The first field that fails stops decoding, so only its message is reported;
					// DataFixerUpper's builder joins the messages of every failing field.
					values = values.flatMap(a -> fields.get(j).codec.decode(ops, input).map(v -> {
						a[j] = v;
						return a;
					}));
				}
				return values.map(make);
			}

			public <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) {
				DataResult<Map<String, T>> result = DataResult.success(out);
				for (RecordCodecBuilder<O, ?> field : fields) {
					result = result.flatMap(m -> field.encodeField(value, ops, m));
				}
				return result;
			}
		});
	}

	public static final class Instance<O> {
		private Instance() {}
		/**
		 * group takes one to five fields here, where DataFixerUpper's takes up to sixteen.
		 */
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(List.of(f1)); }

		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new P2<>(List.of(f1, f2));
		}

		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3) {
			return new P3<>(List.of(f1, f2, f3));
		}

		public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
			return new P4<>(List.of(f1, f2, f3, f4));
		}

		public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1,
				RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4,
				RecordCodecBuilder<O, F5> f5) {
			return new P5<>(List.of(f1, f2, f3, f4, f5));
		}
	}

	public record P1<O, F1>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> f) { return build(fields, a -> f.apply((F1) a[0])); }
	}

	public record P2<O, F1, F2>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> f) {
			return build(fields, a -> f.apply((F1) a[0], (F2) a[1]));
		}
	}

	public record P3<O, F1, F2, F3>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> f) {
			return build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2]));
		}
	}

	public record P4<O, F1, F2, F3, F4>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> f) {
			return build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3]));
		}
	}

	public record P5<O, F1, F2, F3, F4, F5>(List<RecordCodecBuilder<O, ?>> fields) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> f) {
			return build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3], (F5) a[4]));
		}
	}
}

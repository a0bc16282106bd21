// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final Supplier<String> message; // null on success

	private DataResult(R value, Supplier<String> message) {
		this.value = value;
		this.message = message;
	}

	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * An error here never carries a partial value, so map and flatMap keep nothing after a
	 * failure; DataFixerUpper's DataResult can keep one.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
	public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
	public boolean isSuccess() { return message == null; }
	public boolean isError() { return message != null; }
	public R getOrThrow() { return getOrThrow(IllegalStateException::new); }

	public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
		if (isError()) throw exception.apply(message.get());
		return value;
	}

	public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return isSuccess() ? success(f.apply(value)) : error(message); }

	@SuppressWarnings("unchecked")
	public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<? extends U>> f) {
		return isSuccess() ? (DataResult<U>) f.apply(value) : error(message);
	}
}

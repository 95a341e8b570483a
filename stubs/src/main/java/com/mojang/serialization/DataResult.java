// Replacement for DataFixerUpper's DataResult: the outcome of decoding or encoding, either a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Unlike DataFixerUpper's, carries no lifecycle and an error keeps no partial value, so map and
 * flatMap on an error pass on only its message.
 */
public sealed interface DataResult<R> permits DataResult.Success, DataResult.Error {

	static <R> DataResult<R> success(R result) {
		return new Success<>(result);
	}

	static <R> DataResult<R> error(Supplier<String> message) {
		return new Error<>(message);
	}

	/** The value, or empty on error (also empty for a successful null). */
	Optional<R> result();

	/** The error, or empty on success. */
	Optional<Error<R>> error();

	/** The value; on error throws an IllegalStateException carrying the message. */
	R getOrThrow();

	<T> DataResult<T> map(Function<? super R, ? extends T> function);

	<T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function);

	DataResult<R> mapError(UnaryOperator<String> function);

	default boolean isSuccess() {
		return this instanceof Success<R>;
	}

	default boolean isError() {
		return this instanceof Error<R>;
	}

	record Success<R>(R value) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.ofNullable(value);
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.empty();
		}

		@Override
		public R getOrThrow() {
			return value;
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Success<>(function.apply(value));
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			return function.apply(value);
		}

		@Override
		public DataResult<R> mapError(UnaryOperator<String> function) {
			return this;
		}

		@Override
		public String toString() {
			return "DataResult.Success[" + value + "]";
		}
	}

	record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
		public String message() {
			return messageSupplier.get();
		}

		@Override
		public Optional<R> result() {
			return Optional.empty();
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.of(this);
		}

		@Override
		public R getOrThrow() {
			throw new IllegalStateException(message());
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Error<>(messageSupplier);
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			return new Error<>(messageSupplier);
		}

		@Override
		public DataResult<R> mapError(UnaryOperator<String> function) {
			return new Error<>(() -> function.apply(message()));
		}

		@Override
		public String toString() {
			return "DataResult.Error['" + message() + "']";
		}
	}
}

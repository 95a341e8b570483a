// Replacement for DataFixerUpper's RecordCodecBuilder: builds a codec for a record-like type from named field codecs and a constructor.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.datafixers.util.Function7;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * One field of a record of type O with value type F (from MapCodec.forGetter), or, once a group is
 * applied to a constructor, the whole record. Usage:
 * {@code RecordCodecBuilder.create(instance -> instance.group(a.forGetter(..), b.forGetter(..)).apply(instance, Ctor::new))}.
 * Decoding reads every field and reports all failing fields together.
 */
public final class RecordCodecBuilder<O, F> {

	private interface FieldDecoder<F> {
		<T> DataResult<F> decode(DynamicOps<T> ops, MapLike<T> input);
	}

	private interface FieldEncoder<O> {
		<T> DataResult<Map<String, T>> encode(O object, DynamicOps<T> ops, Map<String, T> prefix);
	}

	private final FieldDecoder<F> decoder;
	private final FieldEncoder<O> encoder;

	private RecordCodecBuilder(FieldDecoder<F> decoder, FieldEncoder<O> encoder) {
		this.decoder = decoder;
		this.encoder = encoder;
	}

	/** A field read with codec and taken from the record by getter. */
	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(new FieldDecoder<F>() {
			@Override
			public <T> DataResult<F> decode(DynamicOps<T> ops, MapLike<T> input) {
				return codec.decode(ops, input);
			}
		}, new FieldEncoder<O>() {
			@Override
			public <T> DataResult<Map<String, T>> encode(O object, DynamicOps<T> ops, Map<String, T> prefix) {
				return codec.encode(getter.apply(object), ops, prefix);
			}
		});
	}

	/**
	 * This stub offers no point, stable, deprecated or build; DataFixerUpper's RecordCodecBuilder
	 * also has those static helpers.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return new MapCodec<>() {
			@Override
			public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
				return record.decoder.decode(ops, input);
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
				return record.encoder.encode(input, ops, prefix);
			}

			@Override
			public String toString() {
				return "RecordCodec";
			}
		};
	}

	/** Joins the fields: decodes each, then calls the constructor with all the values. */
	private static <O, R> RecordCodecBuilder<O, R> combine(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], R> constructor) {
		return new RecordCodecBuilder<>(new FieldDecoder<R>() {
			@Override
			public <T> DataResult<R> decode(DynamicOps<T> ops, MapLike<T> input) {
				Object[] values = new Object[fields.size()];
				List<String> errors = new ArrayList<>();
				for (int i = 0; i < values.length; i++) {
					switch (fields.get(i).decoder.decode(ops, input)) {
						case DataResult.Success<?> success -> values[i] = success.value();
						case DataResult.Error<?> error -> errors.add(error.message());
					}
				}
				if (!errors.isEmpty()) {
					String message = String.join("; ", errors);
					return DataResult.error(() -> message);
				}
				return DataResult.success(constructor.apply(values));
			}
		}, new FieldEncoder<O>() {
			@Override
			public <T> DataResult<Map<String, T>> encode(O object, DynamicOps<T> ops, Map<String, T> prefix) {
				List<String> errors = new ArrayList<>();
				for (RecordCodecBuilder<O, ?> field : fields) {
					if (field.encoder.encode(object, ops, prefix) instanceof DataResult.Error<?> error) {
						errors.add(error.message());
					}
				}
				if (!errors.isEmpty()) {
					String message = String.join("; ", errors);
					return DataResult.error(() -> message);
				}
				return DataResult.success(prefix);
			}
		});
	}

	/** Handed to the builder function of create/mapCodec; groups the fields of the record. */
	public static final class Instance<O> {
		/**
		 * Only group is offered here; DataFixerUpper's Instance also has point, stable and the
		 * applicative operations.
		 */
		private Instance() {
		}

		/**
		 * group stops at 8 fields here, while DataFixerUpper's goes up to 16 and returns its
		 * Products.P1 to P16 classes.
		 */
		public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
			return new P1<>(List.of(t1));
		}

		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			return new P2<>(List.of(t1, t2));
		}

		public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
			return new P3<>(List.of(t1, t2, t3));
		}

		public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
			return new P4<>(List.of(t1, t2, t3, t4));
		}

		public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
			return new P5<>(List.of(t1, t2, t3, t4, t5));
		}

		public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
			return new P6<>(List.of(t1, t2, t3, t4, t5, t6));
		}

		public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7) {
			return new P7<>(List.of(t1, t2, t3, t4, t5, t6, t7));
		}

		public <T1, T2, T3, T4, T5, T6, T7, T8> P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
			return new P8<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8));
		}
	}

	/** A group of 1 field(s), to be applied to a constructor. */
	public static final class P1<O, T1> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P1(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) {
			return combine(fields, v -> function.apply((T1) v[0]));
		}
	}

	/** A group of 2 field(s), to be applied to a constructor. */
	public static final class P2<O, T1, T2> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P2(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1]));
		}
	}

	/** A group of 3 field(s), to be applied to a constructor. */
	public static final class P3<O, T1, T2, T3> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P3(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<T1, T2, T3, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]));
		}
	}

	/** A group of 4 field(s), to be applied to a constructor. */
	public static final class P4<O, T1, T2, T3, T4> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P4(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
		}
	}

	/** A group of 5 field(s), to be applied to a constructor. */
	public static final class P5<O, T1, T2, T3, T4, T5> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P5(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
		}
	}

	/** A group of 6 field(s), to be applied to a constructor. */
	public static final class P6<O, T1, T2, T3, T4, T5, T6> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P6(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
		}
	}

	/** A group of 7 field(s), to be applied to a constructor. */
	public static final class P7<O, T1, T2, T3, T4, T5, T6, T7> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P7(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
		}
	}

	/** A group of 8 field(s), to be applied to a constructor. */
	public static final class P8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P8(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
			return combine(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7]));
		}
	}
}

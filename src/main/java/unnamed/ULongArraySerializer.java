/*
 * Serializes a LongListValue holding a long[] through a LongListBuilder that grows as elements are
 * decoded. n supplies an empty value and h reports a value's length. k wraps an existing array in
 * a builder sized to it. j decodes one element at an index and appends it, and o encodes the first
 * size values, one inline element per index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ULongArraySerializer extends AbstractSerializer {
    public static final ULongArraySerializer INSTANCE = new ULongArraySerializer(LongElementSerializer.INSTANCE);

    @Override
    public final int h(Object o) {
        return ((LongListValue) o).values.length;
    }

    @Override
    public final void j(CompositeDecoder decoder, int index, Object o) {
        LongListBuilder builder = (LongListBuilder) o;
        builder.getClass();
        long value = decoder.decodeInlineElement(this.descriptor, index).b();
        BuilderChecks.ensureCapacityDefault(builder);
        // This writes at the old size and then advances it: with size 3 the value lands in
        // values[3] and size becomes 4.
        builder.values[builder.size++] = value;
    }

    @Override
    public final Object k(Object o) {
        long[] values = ((LongListValue) o).values;
        LongListBuilder builder = new LongListBuilder();
        builder.values = values;
        builder.size = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object n() {
        long[] longs = new long[0];
        return new LongListValue(longs);
    }

    @Override
    public final void o(oj4 encoder, Object o, int size) {
        long[] values = ((LongListValue) o).values;
        encoder.getClass();
        // Only the first size values are written, so size must not exceed values.length, or the
        // array read throws.
        for (int index = 0; index < size; index++) {
            encoder.j(descriptor, index).m(values[index]);
        }
    }

    public ULongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}

/*
 * Serializes short arrays one element at a time on top of AbstractSerializer. Decoding goes into a
 * ShortArrayBuilder, and encoding writes the first given count of elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ShortArraySerializer extends AbstractSerializer {
    /**
     * A shared instance that uses ShortSerializer for the elements.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int size(Object obj) {
        short[] collectionSize = (short[]) obj;
        return collectionSize.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        ShortArrayBuilder build = (ShortArrayBuilder) obj;
        short decodeShortElement = decoder.decodeShortElement(this.descriptor, i);
        BuilderChecks.checkBuilder(build);
        // The value is stored at position and position then advances; BuilderChecks.checkBuilder
        // runs first.
        build.buffer[build.position++] = decodeShortElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] collectionToArrayList = (short[]) obj;
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder takes the passed array itself, not a copy. Its position is set to the
        // array's length so readElement appends after the existing elements.
        shortArrayBuilder.buffer = collectionToArrayList;
        shortArrayBuilder.position = collectionToArrayList.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object empty() {
        // Returns a new zero-length array on each call.
        return new short[0];
    }

    @Override
    public final void writeContent(oj4 encoder, Object obj, int i) {
        short[] content = (short[]) obj;
        // Only the first i elements are written; each one passes its index and then its value to
        // the encoder.
        for (int i2 = 0; i2 < i; i2++) {
            short s = content[i2];
            encoder.g(this.descriptor, i2);
            encoder.s(s);
        }
    }
}

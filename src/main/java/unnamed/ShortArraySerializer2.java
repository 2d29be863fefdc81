/*
 * Serialises short arrays wrapped in ShortArrayHolder, using ShortArrayBuilder as the buffer while
 * decoding. Writing emits the first i shorts, one per index. Reading stores each decoded short at
 * the builder's current position and advances that position. builderFrom starts a builder on an
 * existing array with the position at its end, so decoded elements follow the existing ones.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortArraySerializer2 extends AbstractSerializer {
    public static final ShortArraySerializer2 INSTANCE;

    static {
        ShortDescriptor descriptor = ShortDescriptor.INSTANCE;
        INSTANCE = new ShortArraySerializer2(descriptor);
    }

    @Override
    public final int size(Object obj) {
        short[] holder = ((ShortArrayHolder) obj).a;
        return holder.length;
    }

    @Override
    public final void readElement(CompositeDecoder decode, int i, Object builder) {
        ShortArrayBuilder builder2 = (ShortArrayBuilder) builder;

        builder2.getClass();
        short decodeShort = decode.c(b, i).v();

        BuilderChecks.c(builder2);
        // The position is post-incremented: with position 3, the short goes to index 3 and the
        // position becomes 4.
        int arrayIndex = builder2.b;
        builder2.b = (arrayIndex + 1);
        builder2.a[arrayIndex] = decodeShort;
    }

    @Override
    public final Object builderFrom(Object obj) {
        short[] shorts = ((ShortArrayHolder) obj).a;
        ShortArrayBuilder builderFrom = new ShortArrayBuilder();
        builderFrom.a = shorts;
        builderFrom.b = shorts.length;
        builderFrom.b(10);
        return builderFrom;
    }

    public ShortArraySerializer2(DeserializationStrategy dsl) {
        super(dsl);
    }

    @Override
    public final Object emptyValue() {
        short[] shorts = new short[0];
        return new ShortArrayHolder(shorts);
    }

    @Override
    public final void writeElements(Encoder encoder, Object obj, int i) {
        short[] shorts = ((ShortArrayHolder) obj).a;
        encoder.getClass();
        // Only indices below i are written, so i acts as the element count and must not exceed the
        // array length.
        for (int i2 = 0; i2 < i; i2++) {
            EncodingHelper element = encoder.j(b, i2);
            element.s((short) shorts[i2]);
        }
    }
}

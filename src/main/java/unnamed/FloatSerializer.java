/*
 * Serializer for boxed floats. serialize unboxes any Number to float and writes it with
 * encodeFloat; deserialize reads decodeFloat and boxes the result. Both share one primitive
 * descriptor named kotlin.Float.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FloatSerializer implements TypeSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", FixedSizeSpec.PRESET_L);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted, so a Double is narrowed to float; an argument that is not a
        // Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}

/*
 * Serializes Kotlin booleans with kotlinx.serialization. A single shared instance reads and writes
 * the primitive and always reports the same fixed primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * Every getDescriptor call returns this one object, so all users see the same descriptor.
     */
    public static final PrimitiveDescriptor BOOLEAN_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", FixedSizeSpec.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BOOLEAN_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast and unboxing fail for null or for any value that is not a Boolean.
        encoder.encodeBoolean(((Boolean) obj).booleanValue());
    }
}

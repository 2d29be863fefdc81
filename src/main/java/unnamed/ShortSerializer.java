/*
 * Serializes Kotlin Short values as a primitive through one shared instance, using the decoder's
 * and encoder's short methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {

    public static final ShortSerializer INSTANCE = new ShortSerializer();

    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded short is boxed to fit the Object return type.
        return decoder.decodeShort();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with shortValue, so an Integer 40000 is written as
        // -25536.
        encoder.encodeShort(((Number) value).shortValue());
    }
}

/*
 * Serializes SignUpRoute with kotlinx.serialization as a structure holding one optional boolean
 * element, isFirstSignInSignUp. The static block builds the descriptor once. serialize,
 * deserialize and childSerializers all refer to element index 0 of it, and childSerializers gives
 * BooleanSerializer for that slot.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SignUpRouteSerializer implements GeneratedSerializer {
    public static final SignUpRouteSerializer INSTANCE = new SignUpRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.SignUpRoute", INSTANCE, 1);
        // The true flag marks the element optional, so input without it still decodes.
        enumDescriptorBase.addElement("isFirstSignInSignUp", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // seen records in bit 0 whether the element was read, and it is passed to the SignUpRoute
        // constructor together with the value.
        int seen = 0;
        boolean reading = true;
        boolean isFirst = false;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                // Only element 0 exists, so any other index is rejected with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                isFirst = composite.decodeBooleanElement(descriptor2, 0);
                seen = 1;
            }
        }
        composite.endStructure(descriptor2);
        // Example: empty input gives seen 0 and isFirst false, while input with
        // isFirstSignInSignUp true gives seen 1 and true.
        return new SignUpRoute(seen, isFirst);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The array order must match the element indexes in the descriptor.
        return new KSerializer[]{booleanSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a SignUpRoute.
        boolean z = ((SignUpRoute) obj).isFirstSignInSignUp;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The flag is written only when it is true or when shouldEncodeElementDefault asks for it; otherwise a false
        // value is left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || z) {
            composite.encodeBooleanElement(descriptor2, 0, z);
        }
        composite.endStructure(descriptor2);
    }
}

/*
 * kotlinx.serialization serializer for SignInRoute with two optional nullable elements:
 * phoneNumber as a String and pendingRoute through RouteEnvelopeSerializer. A single shared
 * INSTANCE uses one descriptor built in the static block. deserialize accepts elements in any
 * order and records the ones it saw in a bitmask passed to the SignInRoute constructor. serialize
 * writes an element when it is non-null or when the format asks for defaults to be encoded.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class SignInRouteSerializer implements GeneratedSerializer {
    public static final SignInRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SignInRouteSerializer signInRouteSerializer = new SignInRouteSerializer();
        INSTANCE = signInRouteSerializer;
        // The first argument is the serial name formats use for this class, and 2 is the element
        // count, matching the two addElement calls.
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.SignInRoute", signInRouteSerializer, 2);
        // true marks the element optional, so input may leave it out.
        enumDescriptorBase.addElement("phoneNumber", true);
        enumDescriptorBase.addElement("pendingRoute", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String phoneNumber = null;
        RouteEnvelope2 pendingRoute = null;
        boolean reading = true;
        // Bit 0 is set when phoneNumber is read and bit 1 when pendingRoute is read; input
        // containing only pendingRoute gives 2.
        int seenElements = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous value is passed in, so if the element appears twice the later
                    // one is what remains.
                    phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, phoneNumber);
                    seenElements |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 throws.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    pendingRoute = (RouteEnvelope2) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, RouteEnvelopeSerializer.INSTANCE, pendingRoute);
                    seenElements |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SignInRoute(seenElements, phoneNumber, pendingRoute);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 and 1 in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RouteEnvelopeSerializer.INSTANCE)};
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
        SignInRoute signInRoute = (SignInRoute) obj;
        signInRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null phoneNumber is skipped unless defaults are wanted, so decoding leaves its bit
        // clear.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || signInRoute.phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, signInRoute.phoneNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || signInRoute.pendingRoute != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, RouteEnvelopeSerializer.INSTANCE, signInRoute.pendingRoute);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}

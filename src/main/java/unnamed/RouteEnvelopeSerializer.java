/*
 * A kotlinx.serialization serializer for RouteEnvelope2 with five elements: routeId,
 * schemaVersion, payload, source, and an optional nullable requestId. One shared instance and its
 * descriptor are built once in the static initializer. deserialize reads elements in whatever
 * order the decoder yields them and records each one in a bit mask handed to the constructor.
 * serialize always writes the first four elements and writes requestId only when needed. Only
 * element 3 uses a child serializer taken from RouteEnvelope2's lazy array.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RouteEnvelopeSerializer implements GeneratedSerializer {
    public static final RouteEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RouteEnvelopeSerializer serializer = new RouteEnvelopeSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.RouteEnvelope", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("routeId", false);
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        // The true flag marks requestId as optional, so input may omit it; the other four elements
        // are required.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RouteEnvelopeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = RouteEnvelope2.childSerializers;
        String str = null;
        String str2 = null;
        RouteSource routeSource = null;
        String str3 = null;
        int schemaVersion = 0;
        boolean decoding = true;
        // Bit n is set when element n is read; for example, the four required fields give 1|2|4|8
        // = 15, and adding requestId gives 31.
        int seen = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no more
            // elements.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                str3 = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                schemaVersion = compositeDecoder.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                str = compositeDecoder.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // The previous routeSource is passed as the old value, so the decoder can merge or
                // replace a repeated element.
                routeSource = (RouteSource) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), routeSource);
                seen |= 8;
            } else {
                // Any index other than -1 through 4 throws UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str2);
                seen |= 16;
            }
        }
        // endStructure must follow the loop; the mask tells the constructor which elements were
        // actually decoded.
        compositeDecoder.endStructure(descriptor);
        return new RouteEnvelope2(seen, str3, schemaVersion, str, routeSource, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = RouteEnvelope2.childSerializers;
        // The order matches the element indices; index 4 is wrapped as nullable so requestId may
        // be null.
        return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        RouteEnvelope2 value = (RouteEnvelope2) obj;
        // A null value throws NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = RouteEnvelope2.childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.routeId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, value.schemaVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.payload);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) childSerializers[3].getValue(), value.source);
        // requestId is written only when it is non-null or when the format asks for defaults to be
        // encoded; otherwise it is left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.requestId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.requestId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Converts QuantityLogEditorRoute to and from kotlinx.serialization formats as a three-element
 * structure: a required string taskId and two optional nullable strings, quantityLogId and
 * defaultDate. The static initializer builds the single INSTANCE and its descriptor once.
 * deserialize accepts elements in any order and hands the constructor a bitmask of which ones were
 * seen. serialize omits a null optional element unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class QuantityLogEditorRouteSerializer implements GeneratedSerializer {
    public static final QuantityLogEditorRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QuantityLogEditorRouteSerializer quantityLogEditorRouteSerializer = new QuantityLogEditorRouteSerializer();
        INSTANCE = quantityLogEditorRouteSerializer;
        // The element count of 3 must match indices 0 to 2 used below. Each addElement's second
        // argument marks the element optional, so only taskId is required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.QuantityLogEditorRoute", quantityLogEditorRouteSerializer, 3);
        serialDescriptor.addElement("taskId", false);
        serialDescriptor.addElement("quantityLogId", true);
        serialDescriptor.addElement("defaultDate", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1 marks taskId, 2 quantityLogId and 4 defaultDate. For example, input holding only
        // taskId and defaultDate gives a mask of 1 | 4 = 5.
        int seenMask = 0;
        String taskId = null;
        String quantityLogId = null;
        String defaultDate = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                taskId = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                quantityLogId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantityLogId);
                seenMask |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index other than 0 to 2 is rejected rather than skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                defaultDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, defaultDate);
                seenMask |= 4;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        return new QuantityLogEditorRoute(seenMask, taskId, quantityLogId, defaultDate);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: a plain string at 0, then nullable
        // strings at 1 and 2.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuantityLogEditorRoute quantityLogEditorRoute = (QuantityLogEditorRoute) obj;
        // Throws NullPointerException for a null route before any output is written.
        quantityLogEditorRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String taskId = quantityLogEditorRoute.taskId;
        String defaultDate = quantityLogEditorRoute.defaultDate;
        String quantityLogId = quantityLogEditorRoute.quantityLogId;
        beginStructure.encodeStringElement(serialDescriptor, 0, taskId);
        // With defaults not requested, a null quantityLogId is left out entirely, while a non-null
        // one is always written. The same rule applies to defaultDate below.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || quantityLogId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantityLogId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || defaultDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, defaultDate);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * Encodes and decodes TaskTimerDataRouteKey with kotlinx.serialization as a structure holding one
 * required string element at index 0. The single INSTANCE and its descriptor are built once in the
 * static block. serialize writes defaultDate as element 0. deserialize loops over element indices
 * until the end marker, rejects any other index and fails when element 0 never arrived.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TaskTimerDataRouteKey: one required string element, "defaultDate".
 */
public final class TaskTimerDataRouteKeySerializer implements GeneratedSerializer {
    public static final TaskTimerDataRouteKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskTimerDataRouteKeySerializer serializer = new TaskTimerDataRouteKeySerializer();
        INSTANCE = serializer;
        // This serial name, not this class's package, is what the descriptor reports. The final 1
        // is the element count.
        PluginGeneratedSerialDescriptor base = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TaskTimerDataRouteKey", serializer, 1);
        // Passing false marks the element as not optional, which is why deserialize demands it.
        base.addElement("defaultDate", false);
        descriptor = base;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String defaultDate = null;
        // A bit mask of decoded elements, where bit 0 is set once defaultDate is read.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that the structure has no more
            // elements.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Index 0 is the only element, so an unexpected index such as 1 fails instead of
                // being skipped.
                throw new UnknownFieldException(index);
            }
            defaultDate = structure.decodeStringElement(desc, 0);
            seen = 1;
        }
        structure.endStructure(desc);
        // The element is required: a payload without it does not decode.
        if (seen != 1) {
            // This compares the seen mask against the required mask 1 and reports the missing
            // field by name.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, desc);
        }
        return new TaskTimerDataRouteKey(defaultDate);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskTimerDataRouteKey value = (TaskTimerDataRouteKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.defaultDate);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // String is the only element type, in element order, matching the descriptor's one entry.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}

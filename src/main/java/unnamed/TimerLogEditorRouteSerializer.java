/*
 * kotlinx.serialization serializer for TimerLogEditorRoute, which has three string elements: a
 * required taskId and the optional, nullable timeLogId and defaultDate. deserialize reads elements
 * in whatever order the decoder reports them and records each index seen as a bit in a mask. It
 * then passes the mask and the values to the route's constructor. serialize writes taskId every
 * time and the other two only when needed. One descriptor, built in the static block, serves both
 * directions and getDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimerLogEditorRouteSerializer implements GeneratedSerializer {
    public static final TimerLogEditorRouteSerializer INSTANCE = new TimerLogEditorRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order 0 to 2 must match the indices used in deserialize and
        // serialize. The true flags mark timeLogId and defaultDate as optional.
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TimerLogEditorRoute", INSTANCE, 3);
        enumDescriptorBase.addElement("taskId", false);
        enumDescriptorBase.addElement("timeLogId", true);
        enumDescriptorBase.addElement("defaultDate", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String taskId = null;
        String timeLogId = null;
        // Bit 1 stands for taskId, 2 for timeLogId and 4 for defaultDate; input with only taskId
        // and defaultDate yields 5.
        int seenMask = 0;
        boolean reading = true;
        String defaultDate = null;
        while (reading) {
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop; any index outside 0 to 2 throws
            // UnknownFieldException.
            int h = composite.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                reading = false;
            } else if (h == 0) {
                taskId = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (h == 1) {
                // The value read so far is passed as the previous value, so a repeated element is
                // decoded with the earlier one at hand.
                timeLogId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, timeLogId);
                seenMask |= 2;
            } else if (h != 2) {
                throw new UnknownFieldException(h);
            } else {
                defaultDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, defaultDate);
                seenMask |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor receives the mask along with the values, so it learns which elements
        // were present, not just what they hold.
        return new TimerLogEditorRoute(seenMask, taskId, timeLogId, defaultDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: a plain string serializer for taskId, nullable ones for
        // the other two.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        TimerLogEditorRoute timerLogEditorRoute = (TimerLogEditorRoute) obj;
        // getClass() rejects a null route before any element is written.
        timerLogEditorRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String taskId = timerLogEditorRoute.taskId;
        String defaultDate = timerLogEditorRoute.defaultDate;
        String timeLogId = timerLogEditorRoute.timeLogId;
        composite.encodeStringElement(serialDescriptor, 0, taskId);
        // taskId is always written. timeLogId and defaultDate are written only when non-null or
        // when the format asks for defaults to be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || timeLogId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, timeLogId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || defaultDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, defaultDate);
        }
        composite.endStructure(serialDescriptor);
    }
}

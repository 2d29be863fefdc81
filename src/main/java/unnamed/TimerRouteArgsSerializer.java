/*
 * Maps a RouteEnvelope to and from a three-element kotlinx.serialization structure under one
 * shared descriptor. deserialize accepts elements in whatever order the format yields them and
 * notes each seen one in seenMask; serialize writes mode every time and each id only
 * conditionally.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the timer route's arguments (RouteEnvelope): mode at index 0 (required, as
 * RouteType's serializer writes it), taskId at 1 and requestId at 2 (both optional).
 */
public final class TimerRouteArgsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when the block passes it to the
     * descriptor; Java runs static initializers in textual order.
     */
    public static final TimerRouteArgsSerializer INSTANCE = new TimerRouteArgsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor routeDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TimerRoute", INSTANCE, 3);
        // Elements are added in index order, giving the 0, 1 and 2 that deserialize, serialize and
        // childSerializers all hard-code; reordering these calls would misroute fields.
        routeDescriptor.addElement("mode", false);
        routeDescriptor.addElement("taskId", true);
        routeDescriptor.addElement("requestId", true);
        descriptor = routeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor = TimerRouteArgsSerializer.descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor);
        RouteType mode = null;
        String taskId = null;
        String requestId = null;
        // One bit per element read: 1 mode, 2 taskId, 4 requestId; input holding only mode and
        // requestId ends at 5, and the mask goes to RouteEnvelope's constructor.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 ends the structure; an index past 2 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value held so far is handed in as the previous value, which the decoder may
                // build on if the key repeats.
                mode = (RouteType) decoder.decodeSerializableElement(descriptor, 0, RouteType.Companion.serializer(), mode);
                seenMask |= 1;
            } else if (index == 1) {
                // A nullable decode, so an explicit null is accepted and still sets bit 2;
                // seenMask is what tells a null taskId that was present from one that was absent.
                taskId = (String) decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, taskId);
                seenMask |= 2;
            } else if (index == 2) {
                requestId = (String) decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, requestId);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        return new RouteEnvelope(seenMask, mode, taskId, requestId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same index order as the descriptor; the ids are wrapped nullable to match the nullable
        // element decodes and encodes.
        return new KSerializer[]{RouteType.Companion.serializer(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails here with ClassCastException before anything is written.
        RouteEnvelope route = (RouteEnvelope) value;
        SerialDescriptor descriptor = TimerRouteArgsSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // mode has no default check and is always written, matching its required flag in the
        // descriptor.
        structure.encodeSerializableElement(descriptor, 0, RouteType.Companion.serializer(), route.type);
        // The optional ids are written only when set or when the format asks for defaults.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || route.taskId != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, route.taskId);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || route.requestId != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, route.requestId);
        }
        structure.endStructure(descriptor);
    }
}

/*
 * kotlinx.serialization serializer for TimerRouteV1 with five elements: a required mode and four
 * nullable optional elements (taskId, appWidgetId, ownerUserId and pendingTaskId). One descriptor
 * built in the static block is shared by deserialize, serialize and getDescriptor. Element indexes
 * 0 to 4 must match the addElement order. deserialize accepts elements in whatever order the
 * decoder reports them, records which ones arrived in a bit mask, and passes the mask with the
 * values to TimerRouteV1. serialize always writes mode and writes the others only when non-null or
 * when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimerRouteSerializer implements GeneratedSerializer {
    /**
     * Singleton. It must exist before the descriptor is built, because the builder is given
     * INSTANCE.
     */
    public static final TimerRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TimerRouteSerializer();
        String name = "com.fenlania.relax.core.navigation.TimerRouteV1";
        // Five is the element count. The descriptor is handed this serializer so that it can reach
        // the child serializers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(name, INSTANCE, 5);
        boolean elementOptionality = false;
        builder.addElement("mode", elementOptionality);
        // mode is the only element added as non-optional. The four elements added after this line
        // are marked optional.
        elementOptionality = true;
        builder.addElement("taskId", elementOptionality);
        builder.addElement("appWidgetId", elementOptionality);
        builder.addElement("ownerUserId", elementOptionality);
        builder.addElement("pendingTaskId", elementOptionality);
        descriptor = (SerialDescriptor)builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = TimerRouteSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] childSerializers = TimerRouteV1.childSerializers;
        // Bit mask of the elements read from the input
        int readMask = 0;
        // Every value starts null, so an element missing from the input is passed on as null with
        // its mask bit clear.
        RouteType mode = null;
        String taskId = null;
        Integer appWidgetId = null;
        String ownerUserId = null;
        String pendingTaskId = null;
        boolean readMore = true;

        while (readMore) {
            // -1 is the decoder's done signal and ends the loop. An index above 4 does not match
            // the descriptor and raises UnknownFieldException.
            int elementIndex = input.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    // The current value is passed back in, so an element repeated in the input is
                    // decoded with the earlier one available. The bits are 1 for mode, 2 taskId, 4
                    // appWidgetId, 8 ownerUserId and 16 pendingTaskId. For example, input with
                    // only mode and appWidgetId gives a readMask of 1 | 4 = 5.
                    mode = (RouteType)input.decodeSerializableElement(desc, 0, (KSerializer)childSerializers[0].getValue(), mode);
                    readMask |= 1;
                    break;
                case 1:
                    taskId = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, taskId);
                    readMask |= 2;
                    break;
                case 2:
                    appWidgetId = (Integer)input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, appWidgetId);
                    readMask |= 4;
                    break;
                case 3:
                    ownerUserId = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, ownerUserId);
                    readMask |= 8;
                    break;
                case 4:
                    pendingTaskId = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, pendingTaskId);
                    readMask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        // The structure is closed after the loop and before the route is built, so the decoder can
        // finish reading it.
        input.endStructure(desc);
        return new TimerRouteV1(readMask, mode, taskId, appWidgetId, ownerUserId, pendingTaskId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the element indexes. mode's serializer comes lazily from
        // TimerRouteV1, and the other four are nullable String or Int serializers that match the
        // nullable decode and encode calls.
        Lazy[] childSerializers = TimerRouteV1.childSerializers;
        Object[] serializers = new KSerializer[5];
        serializers[0] = childSerializers[0].getValue();
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(string);
        serializers[2] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(string);
        serializers[4] = BuiltinSerializersKt.getNullable(string);
        return (KSerializer[]) serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TimerRouteV1 has no type parameters, so the interface's default behaviour is kept.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a TimerRouteV1, or the cast throws.
        TimerRouteV1 route = (TimerRouteV1) value;
        SerialDescriptor desc1 = TimerRouteSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc1);
        KSerializer modeSerializer = (KSerializer) TimerRouteV1.childSerializers[0].getValue();
        RouteType mode = route.mode;
        String pendingTaskId = route.pendingTaskId;
        String ownerUserId = route.ownerUserId;
        Integer appWidgetId = route.appWidgetId;
        String taskId = route.taskId;
        // mode is written unconditionally, matching its non-optional element.
        output.encodeSerializableElement(desc1, 0, modeSerializer, mode);
        // Each optional element is written when it is non-null, or when shouldEncodeElementDefault
        // says the format wants defaults. For example, with a null taskId and defaults off,
        // element 1 is omitted, and decoding later leaves bit 2 clear.
        if (output.shouldEncodeElementDefault(desc1, 1) || taskId != null) {
            output.encodeNullableSerializableElement(desc1, 1, StringSerializer.INSTANCE, taskId);
        }

        if (output.shouldEncodeElementDefault(desc1, 2) || appWidgetId != null) {
            output.encodeNullableSerializableElement(desc1, 2, IntSerializer.INSTANCE, appWidgetId);
        }

        if (output.shouldEncodeElementDefault(desc1, 3) || ownerUserId != null) {
            output.encodeNullableSerializableElement(desc1, 3, StringSerializer.INSTANCE, ownerUserId);
        }

        if (output.shouldEncodeElementDefault(desc1, 4) || pendingTaskId != null) {
            output.encodeNullableSerializableElement(desc1, 4, StringSerializer.INSTANCE, pendingTaskId);
        }

        // endStructure is called after all elements have been written, mirroring beginStructure
        // above.
        output.endStructure(desc1);
    }
}

/*
 * Converts CreateEditTaskArgs to and from any kotlinx.serialization format under the task editor
 * route's serial name. One descriptor, built once in the static block, fixes the seven element
 * names and indices, and childSerializers, deserialize and serialize all address elements by those
 * indices. The mode serializer is always read from CreateEditTaskArgs.childSerializers, so it is
 * shared with the args class. Decoding records which elements were present in a bit mask passed to
 * the args constructor. Encoding always writes mode and skips optional elements at their default
 * unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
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

/**
 * Serializer for CreateEditTaskArgs (serial name TaskEditorRoute) with seven elements at fixed indices. Only mode, at index 0, is
 * required; the other six are optional.
 */
public final class TaskEditorRouteSerializer implements GeneratedSerializer {
    /**
     * The descriptor refers back to this shared instance, so the instance is created first in the
     * static block.
     */
    public static final TaskEditorRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskEditorRouteSerializer taskEditorRouteSerializer = new TaskEditorRouteSerializer();
        INSTANCE = taskEditorRouteSerializer;
        // The 7 must equal the number of addElement calls. The boolean in each call marks the
        // element as optional, which holds for every element but mode.
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TaskEditorRoute", taskEditorRouteSerializer, 7);
        enumDescriptorBase.addElement("mode", false);
        enumDescriptorBase.addElement("taskId", true);
        enumDescriptorBase.addElement("goalId", true);
        enumDescriptorBase.addElement("parentTaskId", true);
        enumDescriptorBase.addElement("defaultDate", true);
        enumDescriptorBase.addElement("goalChangeable", true);
        enumDescriptorBase.addElement("sourceView", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices. The mode serializer is taken lazily
        // from CreateEditTaskArgs.childSerializers.
        Lazy[] childSerializers = CreateEditTaskArgs.childSerializers;
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = (KSerializer) childSerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        // goalChangeable is a plain boolean, so its serializer is not wrapped in getNullable. The
        // three ids, defaultDate and sourceView all accept null.
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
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
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = CreateEditTaskArgs.childSerializers;
        // Bit n is set when element n was read: mode sets 1, taskId 2, goalId 4, parentTaskId 8,
        // defaultDate 16, goalChangeable 32 and sourceView 64. Example: input holding only mode
        // and goalId yields 1 | 4 = 5.
        int mask = 0;
        boolean goalChangeable = false;
        EditMode mode = null;
        String taskId = null;
        String goalId = null;
        String parentTaskId = null;
        String defaultDate = null;
        String sourceView = null;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order; the loop asks the decoder for the next index until
            // it returns -1, which ends decoding.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The value held so far is passed in, so a repeated element reaches the
                    // decoder with its earlier value.
                    mode = (EditMode) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), mode);
                    mask |= 1;
                    continue;
                case 1:
                    taskId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskId);
                    mask |= 2;
                    continue;
                case 2:
                    goalId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, goalId);
                    mask |= 4;
                    continue;
                case 3:
                    parentTaskId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parentTaskId);
                    mask |= 8;
                    continue;
                case 4:
                    defaultDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, defaultDate);
                    mask |= 16;
                    continue;
                case 5:
                    goalChangeable = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    sourceView = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sourceView);
                    mask |= 64;
                    continue;
                // Any index outside 0 to 6 fails decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the decoded values, so an absent element can be told apart from
        // one decoded as null or false.
        return new CreateEditTaskArgs(mask, mode, taskId, goalId, parentTaskId, defaultDate, goalChangeable, sourceView);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateEditTaskArgs taskEditorRoute = (CreateEditTaskArgs) obj;
        taskEditorRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer modeSerializer = (KSerializer) CreateEditTaskArgs.childSerializers[0].getValue();
        EditMode mode = taskEditorRoute.mode;
        String sourceView = taskEditorRoute.sourceView;
        boolean goalChangeable = taskEditorRoute.goalChangeable;
        String defaultDate = taskEditorRoute.defaultDate;
        String parentTaskId = taskEditorRoute.parentTaskId;
        String goalId = taskEditorRoute.goalId;
        String taskId = taskEditorRoute.taskId;
        // Mode is written unconditionally, matching its required flag in the descriptor.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, modeSerializer, mode);
        // An optional string is written when it is not null or when the format asks for defaults.
        // Example: with taskId null and no such request, taskId is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || taskId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || goalId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, goalId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || parentTaskId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parentTaskId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || defaultDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, defaultDate);
        }
        // goalChangeable is skipped when false, so only true is written unless the format requests
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || goalChangeable) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, goalChangeable);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || sourceView != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sourceView);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}

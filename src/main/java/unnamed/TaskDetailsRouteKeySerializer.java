/*
 * Converts TaskDetailsRouteKey to and from a two-element structure through kotlinx.serialization,
 * using one shared instance and one descriptor built when the class loads. serialize writes taskId
 * at index 0, then the flag at index 1. deserialize accepts elements in whatever order the decoder
 * yields them, records which ones arrived in a bitmask and refuses a payload that lacks either.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TaskDetailsRouteKey: two required elements, "taskId" (string) and
 * "showViewGoalDetails" (boolean), in TaskTimerDataRouteKeySerializer's form.
 */
public final class TaskDetailsRouteKeySerializer implements GeneratedSerializer {
    public static final TaskDetailsRouteKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskDetailsRouteKeySerializer serializer = new TaskDetailsRouteKeySerializer();
        INSTANCE = serializer;
        // The element names become keys in formats such as JSON, so renaming one stops payloads
        // written under the old name from decoding.
        PluginGeneratedSerialDescriptor base = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TaskDetailsRouteKey", serializer, 2);
        base.addElement("taskId", false);
        base.addElement("showViewGoalDetails", false);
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
        String taskId = null;
        // The null placeholder survives only when index 0 never arrives, and the seen check turns
        // that case into an exception before the constructor runs.
        boolean showViewGoalDetails = false;
        // Bit 1 marks taskId and bit 2 marks the flag. A payload holding only taskId leaves seen
        // at 1, not 3, so the missing-field error names showViewGoalDetails.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                taskId = structure.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                showViewGoalDetails = structure.decodeBooleanElement(desc, 1);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or -1 stops decoding with an exception instead of
                // skipping the element.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(desc);
        // Both elements are required: a payload without one does not decode.
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, desc);
        }
        return new TaskDetailsRouteKey(taskId, showViewGoalDetails);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskDetailsRouteKey value = (TaskDetailsRouteKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The write indices must match the descriptor's element order, taskId first.
        output.encodeStringElement(desc, 0, value.taskId);
        output.encodeBooleanElement(desc, 1, value.showViewGoalDetails);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order mirrors element indices 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
}

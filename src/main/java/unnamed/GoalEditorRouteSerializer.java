/*
 * Serializer for the goal editor route, with four elements: a required mode and optional goalId,
 * title and themeColor. deserialize reads elements in whatever order the decoder yields them and
 * records each one in a bit mask passed to the route. serialize always writes mode and writes the
 * other three only when they differ from their defaults or the format asks for defaults.
 * childSerializers lists the element serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;

public final class GoalEditorRouteSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final GoalEditorRouteSerializer INSTANCE = new GoalEditorRouteSerializer();

    static {
        // The boolean passed to addElement marks whether an element is optional, so only mode
        // (index 0) must be present in the input.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.GoalEditorRoute", INSTANCE, 4);
        generated.addElement("mode", false);
        generated.addElement("goalId", true);
        generated.addElement("title", true);
        generated.addElement("themeColor", true);
        descriptor = generated;
    }

    // Each decoded element sets its bit in mask so the route knows which fields were present.
    @Override
    public final Object deserialize(Decoder decoder) {
        // themeColor stays 0 when the input omits it, matching the value that serialize skips.
        int themeColor = 0;
        int flag;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The mode serializer comes lazily from slot 0 of the route's shared array, the same slot
        // that serialize and childSerializers use.
        Lazy[] serializers = GoalEditorRoute.SERIALIZERS;
        int mask = 0;
        EditorMode goalEditorMode = null;
        String title = null;
        String goalId = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when the structure is exhausted, which ends the loop.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The mask is committed only after the decode returns, so an element whose decode
                // throws never sets its bit. Example: input with mode and title gives mask 1 + 4 =
                // 5.
                flag = mask | 1;
                goalEditorMode = (EditorMode) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), goalEditorMode);
                mask = flag;
            } else if (index == 1) {
                goalId = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, goalId);
                flag = mask | 2;
                mask = flag;
            } else if (index == 2) {
                title = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                flag = mask | 4;
                mask = flag;
            } else if (index == 3) {
                themeColor = composite.decodeIntElement(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0–3 aborts decoding instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The mask tells the route which of the four elements actually arrived.
        return new GoalEditorRoute(mask, goalEditorMode, goalId, title, themeColor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = GoalEditorRoute.SERIALIZERS;
        // Order must match descriptor indices 0–3; goalId and title are wrapped as nullable
        // because either may be null.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GoalEditorRoute value = (GoalEditorRoute) obj;
        // Throws NullPointerException on a null route before anything is written.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeSerializableElement(serialDesc, 0, (KSerializer) GoalEditorRoute.SERIALIZERS[0].getValue(), value.mode);
        // Example: if goalId is set but title is null and themeColor is 0, a format that skips
        // defaults writes only mode and goalId.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || value.goalId != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.goalId);
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || value.title != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || value.themeColor != 0) {
            composite.encodeIntElement(serialDesc, 3, value.themeColor);
        }
        composite.endStructure(serialDesc);
    }
}

/*
 * Encodes and decodes MainRouteArgs through kotlinx.serialization as a structure of ten elements.
 * The descriptor fixes each element's index, and deserialize, serialize and childSerializers all
 * address elements by that same index. Decoding gathers the values in locals and sets one mask bit
 * per index it meets. It then hands everything to the mask constructor, so elements that were not
 * seen can take their defaults. Encoding writes an element when the format asks for defaults or
 * when the value differs from its default of 0, null or false.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MainRouteArgs: its ten fields in declaration order, every one optional. An element
 * is written only when it differs from the no-argument default, and the presence mask goes to
 * MainRouteArgs' (mask, ...) constructor. analyticsParams uses MainRouteArgs.childSerializers[9].
 */
public final class MainRouteArgsSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final MainRouteArgsSerializer INSTANCE = new MainRouteArgsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the fully qualified class name, and each addElement flag of true
        // marks the element optional, so input that leaves it out still decodes; indexes 0 to 9
        // follow the addElement order.
        PluginGeneratedSerialDescriptor argsDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.MainRouteArgs", INSTANCE, 10);
        argsDescriptor.addElement("tab", true);
        argsDescriptor.addElement("calendarMode", true);
        argsDescriptor.addElement("calendarDate", true);
        argsDescriptor.addElement("taskAction", true);
        argsDescriptor.addElement("taskId", true);
        argsDescriptor.addElement("taskDate", true);
        argsDescriptor.addElement("statisticsPeriod", true);
        argsDescriptor.addElement("resetDailyDateToToday", true);
        argsDescriptor.addElement("analyticsName", true);
        argsDescriptor.addElement("analyticsParams", true);
        descriptor = argsDescriptor;
    }

    /**
     * Read again on each call from slot 9 of MainRouteArgs.childSerializers, the same serializer
     * childSerializers reports for analyticsParams.
     */
    private static KSerializer paramsSerializer() {
        return (KSerializer) MainRouteArgs.childSerializers[9].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Must match the descriptor's order: tab as Int, five nullable strings, nullable Int
        // period, Boolean reset flag, nullable analyticsName, then the nullable params map.
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, nullableString, nullableString, nullableString, nullableString,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, nullableString,
                BuiltinSerializersKt.getNullable(paramsSerializer())};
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
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        int tab = 0;
        // Slots 0 to 4 hold elements 1 to 5 and slot 5 holds element 8, analyticsName, which is
        // why it is handled apart from the others.
        String[] texts = new String[6];
        Integer statisticsPeriod = null;
        boolean resetDailyDateToToday = false;
        Map analyticsParams = null;
        boolean decoding = true;
        while (decoding) {
            // -1 means the structure is done; its continue skips the mask update, so no bit is set
            // for it.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    tab = structure.decodeIntElement(serialDescriptor, 0);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    // The current value is passed as the previous one, so an element that appears
                    // twice decodes over what was read first; example: index 3, taskAction, goes
                    // to texts[2].
                    texts[index - 1] = (String) structure.decodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, texts[index - 1]);
                    break;
                case 6:
                    statisticsPeriod = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, statisticsPeriod);
                    break;
                case 7:
                    resetDailyDateToToday = structure.decodeBooleanElement(serialDescriptor, 7);
                    break;
                case 8:
                    texts[5] = (String) structure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, texts[5]);
                    break;
                case 9:
                    analyticsParams = (Map) structure.decodeNullableSerializableElement(serialDescriptor, 9, paramsSerializer(), analyticsParams);
                    break;
                default:
                    // Any other index, including one for a name the descriptor does not know,
                    // stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
            // Example: input holding only tab and taskId sets bits 0 and 4, giving mask 17.
            mask |= 1 << index;
        }
        structure.endStructure(serialDescriptor);
        // Arguments follow the field order, which puts texts[5], analyticsName, after
        // resetDailyDateToToday and before analyticsParams.
        return new MainRouteArgs(mask, tab, texts[0], texts[1], texts[2], texts[3], texts[4], statisticsPeriod, resetDailyDateToToday, texts[5], analyticsParams);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MainRouteArgs args = (MainRouteArgs) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || args.tab != 0) {
            structure.encodeIntElement(serialDescriptor, 0, args.tab);
        }
        // Listed in element order so that texts[index - 1] is the value of element index for
        // indexes 1 to 5.
        String[] texts = {args.calendarMode, args.calendarDate, args.taskAction, args.taskId, args.taskDate};
        for (int index = 1; index <= 5; index++) {
            if (structure.shouldEncodeElementDefault(serialDescriptor, index) || texts[index - 1] != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, texts[index - 1]);
            }
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || args.statisticsPeriod != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, args.statisticsPeriod);
        }
        // False is the default, so unless defaults are asked for, the flag is written only when it
        // is true.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || args.resetDailyDateToToday) {
            structure.encodeBooleanElement(serialDescriptor, 7, args.resetDailyDateToToday);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 8) || args.analyticsName != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, args.analyticsName);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 9) || args.analyticsParams != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 9, paramsSerializer(), args.analyticsParams);
        }
        structure.endStructure(serialDescriptor);
    }
}

/*
 * Serializes and deserializes TimerDataRoute as a structure with a single string element,
 * defaultDate. A static initializer creates the one instance and a descriptor with that element
 * marked required. serialize writes element 0. deserialize reads elements until the decoder
 * reports the end, then hands the string and a mask of the elements seen to the TimerDataRoute
 * constructor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimerDataRouteSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final TimerDataRouteSerializer instance;

    static {
        TimerDataRouteSerializer serializer = new TimerDataRouteSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.TimerDataRoute", serializer, 1);
        // false marks defaultDate as not optional.
        layout.addElement("defaultDate", false);
        descriptor = layout;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialdescriptor);
        int seenMask = 0;
        boolean reading = true;
        String s = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialdescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 is unknown and aborts decoding with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                s = composite.decodeStringElement(serialdescriptor, 0);
                // Bit 0 records that defaultDate was read. If it never appears, the mask stays 0
                // and s stays null; if it repeats, the last value wins.
                seenMask = 1;
            }
        }
        composite.endStructure(serialdescriptor);
        return new TimerDataRoute(seenMask, s);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the string element at index 0.
        return new KSerializer[]{TextSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimerDataRoute timerdataroute = (TimerDataRoute) value;
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialdescriptor);
        // defaultDate is always written, matching its required flag.
        structureEncoder.encodeStringElement(serialdescriptor, 0, timerdataroute.defaultDate);
        structureEncoder.endStructure(serialdescriptor);
    }
}

/*
 * kotlinx.serialization serializer for TimeValue, a structure of three long elements named ms, us
 * and seconds. Deserializing reads the elements in whatever order the decoder reports them and
 * records which arrived in a bitmask passed to TimeValue. Serializing always writes ms. It writes
 * us and seconds only when output.w(descriptor) is true or when they differ from the values
 * derived from ms.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Serializer for the (ms, us, seconds) time value.
public final class TimeSerializer implements TreeNode {

    public static final TimeSerializer INSTANCE = new TimeSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set because static initializers
     * run in textual order; the descriptor refers to INSTANCE.
     */
    private static final f14 descriptor;

    @Override
    public final KSerializer[] getChildren() {
        zc2 longSerializer = zc2.a;
        return new KSerializer[] {longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(tk0 decoder) {
        long us;
        long ms;
        long seconds;
        f14 descriptor = TimeSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.z(descriptor);
        // Bits 0, 1 and 2 of i record that ms, us or seconds was read. For example, reading only
        // ms and seconds gives 1|4 = 5.
        int i = 0;
        boolean z = true;
        // Elements that are never read stay 0 here; the mask tells TimeValue which ones were
        // actually present.
        ms = 0L;
        us = 0L;
        seconds = 0L;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 means no elements remain. Any index other than 0, 1 or 2 throws.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    ms = beginStructure.decodeLongElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    us = beginStructure.decodeLongElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new d52(decodeElementIndex);
                } else {
                    seconds = beginStructure.decodeLongElement(descriptor, 2);
                    i |= 4;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new TimeValue(ms, us, seconds, i);
    }

    @Override
    public final f14 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(oj4 encoder, Object obj) {
        TimeValue serial = (TimeValue) obj;
        serial.getClass();
        f14 descriptor = TimeSerializer.descriptor;
        oj4 output = encoder.a(descriptor);
        long ms = serial.ms;
        long seconds = serial.seconds;
        long us = serial.us;
        output.n(descriptor, 0, ms);
        // Example: ms 1500 with us 1,500,000 and seconds 1 writes only ms unless
        // output.w(descriptor) is true. Seconds uses integer division, so 1500/1000 = 1 matches.
        if (output.w(descriptor) || us != ms * 1000) {
            output.n(descriptor, 1, us);
        }
        if (output.w(descriptor) || seconds != ms / 1000) {
            output.n(descriptor, 2, seconds);
        }

        output.v(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor enumDescriptorBase =
                new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", INSTANCE, 3);
        // The boolean is isOptional: ms is required while us and seconds are optional, which fits
        // serialize writing only ms unconditionally.
        enumDescriptorBase.addElement("ms", false);
        enumDescriptorBase.addElement("us", true);
        enumDescriptorBase.addElement("seconds", true);
        descriptor = enumDescriptorBase;
    }
}

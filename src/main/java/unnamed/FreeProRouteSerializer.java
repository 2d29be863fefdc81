/*
 * Converts FreeProRoute values to and from kotlinx.serialization as a structure of two required
 * string elements: activityName at index 0 and activityDetailUrl at index 1. The static descriptor
 * fixes those names and indices, and serialize, deserialize and childSerializers all follow the
 * same order. Deserialization records which elements arrived in a bit mask and passes it to the
 * FreeProRoute constructor along with the two values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreeProRouteSerializer implements GeneratedSerializer {
    public static final FreeProRouteSerializer INSTANCE = new FreeProRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares two elements, and the false passed to addElement marks each one
        // as not optional.
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.FreeProRoute", INSTANCE, 2);
        enumDescriptorBase.addElement("activityName", false);
        enumDescriptorBase.addElement("activityDetailUrl", false);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        String str = null;
        // i is a bit mask of the elements seen so far: bit 1 for activityName and bit 2 for
        // activityDetailUrl, so it equals 3 once both are read.
        int i = 0;
        boolean z = true;
        String str2 = null;
        while (z) {
            // Elements may arrive in any order, so the loop keeps reading until decodeElementIndex
            // returns -1 to signal the end of the structure.
            int h = beginStructure.decodeElementIndex(desc);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                str = beginStructure.decodeStringElement(desc, 0);
                i |= 1;
            } else {
                if (h != 1) {
                    // Any index other than -1, 0 or 1 is rejected, and the exception carries the
                    // index.
                    throw new UnknownFieldException(h);
                }
                str2 = beginStructure.decodeStringElement(desc, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(desc);
        // The mask sits between the two strings; a missing element leaves its string null and its
        // bit clear, so reading only activityName gives mask 1.
        return new FreeProRoute(str, i, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] children = new KSerializer[2];
        // Both children use the String serializer, in element index order.
        children[1] = children[0] = StringSerializer.INSTANCE;
        return children;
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
        FreeProRoute route = (FreeProRoute) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Both elements are always written, in index order.
        structure.encodeStringElement(desc, 0, route.activityName);
        structure.encodeStringElement(desc, 1, route.activityDetailUrl);
        structure.endStructure(desc);
    }
}

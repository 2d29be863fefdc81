/*
 * A kotlinx.serialization serializer for ProSubscriptionRoute, a structure with one optional
 * string element, source, at index 0. deserialize reads elements until the decoder reports it is
 * done and records in a bit mask whether source was present. serialize leaves source out when it
 * equals "unknown", unless the encoder asks for defaults to be written.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ProSubscriptionRouteSerializer implements GeneratedSerializer {
    public static final ProSubscriptionRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        ProSubscriptionRouteSerializer pro = new ProSubscriptionRouteSerializer();
        INSTANCE = pro;
        // The descriptor has a fixed serial name and one element. Passing true to addElement marks
        // source as optional, so the input may omit it.
        PluginGeneratedSerialDescriptor base = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.ProSubscriptionRoute", pro, 1);
        base.addElement("source", true);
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
        String str = null;
        // i is a presence mask, with bit 0 set once source has been read. For example, input with
        // no elements gives mask 0 and a null source.
        int i = 0;
        while (true) {
            int ix = structure.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, the signal that the structure has no more
            // elements.
            if (ix != -1) {
                if (ix == 0) {
                    str = structure.decodeStringElement(desc, 0);
                    i = 1;
                } else {
                    // Any element index other than 0 is rejected.
                    throw new UnknownFieldException(ix);
                }
            } else {
                structure.endStructure(desc);
                return new ProSubscriptionRoute(i, str);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProSubscriptionRoute value = (ProSubscriptionRoute) obj;
        String source = value.source;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The default source is written only when defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || !ObjectEquality.equalsNullSafe(source, "unknown")) {
            output.encodeStringElement(desc, 0, source);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single child serializer, matching the one string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}

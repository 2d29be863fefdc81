/*
 * Converts WebViewRoute to and from kotlinx.serialization formats through one shared instance. The
 * static descriptor is built once and names the two elements. childSerializers, deserialize and
 * serialize all use the same positions for the route's fields: 0 for url and 1 for html. Decoding
 * takes elements in whatever order the format gives them and records which ones arrived, while
 * encoding leaves out fields that are unset.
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
 * Serializer for WebViewRoute: url at index 0 and html at index 1, both optional and nullable. The
 * presence mask goes to WebViewRoute's (url, mask, html) constructor.
 */
public final class WebViewRouteSerializer implements GeneratedSerializer {
    public static final WebViewRouteSerializer INSTANCE = new WebViewRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each of the two elements is added with optional set to true, so a format may leave
        // either one out.
        PluginGeneratedSerialDescriptor routeDescriptor = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.WebViewRoute", INSTANCE, 2);
        routeDescriptor.addElement("url", true);
        routeDescriptor.addElement("html", true);
        descriptor = routeDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the nullable string serializer, which matches the decode and encode
        // calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The interface's default is used because the route takes no type parameters.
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
        // Bit 1 records that url was read and bit 2 records that html was read. For input holding
        // only html, the loop ends with mask 2 and url still null.
        int mask = 0;
        String url = null;
        String html = null;
        boolean decoding = true;
        while (decoding) {
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the format has no more elements.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current url is passed in as the previous value, so a repeated element is
                    // simply decoded again.
                    url = (String) structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                    mask |= 1;
                    continue;
                case 1:
                    html = (String) structure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, html);
                    mask |= 2;
                    continue;
                default:
                    // Any index other than the two declared elements is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        return new WebViewRoute(url, mask, html);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebViewRoute route = (WebViewRoute) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written in index order, url then html, inside one structure.
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // An element is written only when it is set, unless the format asks for defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || route.url != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, route.url);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || route.html != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, route.html);
        }
        structure.endStructure(serialDescriptor);
    }
}

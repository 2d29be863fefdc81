/*
 * Converts between o52 objects and a map of entries by delegating to a MapAdapter built with
 * b52.a. It first requires the decoder or encoder to be a JSON one. c() returns the shared
 * DESCRIPTOR.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.Map;

public final class MapSerializerProvider implements KSerializer {
    public static final MapSerializerProvider INSTANCE = new MapSerializerProvider();
    public static final JsonMapDescriptor DESCRIPTOR = JsonMapDescriptor.INSTANCE;

    @Override
    public final Object a(tk0 decoder) {
        JsonChecks.requireJsonDecoder(decoder);
        tj4 keySerializer = tj4.a;
        b52 valueSerializer = b52.a;
        Map entries = (Map) (new MapAdapter(valueSerializer)).a(decoder);

        return new o52(entries);
    }

    @Override
    public final f14 c() {
        return DESCRIPTOR;
    }

    @Override
    public final void d(oj4 encoder, Object obj) {
        // The value must be an o52; any other type fails on the cast.
        o52 jsonObject = (o52) obj;
        jsonObject.getClass();
        JsonChecks.requireJsonEncoder(encoder);
        tj4 keySerializer = tj4.a;
        b52 valueSerializer = b52.a;
        (new MapAdapter(valueSerializer)).d(encoder, jsonObject);
    }
}

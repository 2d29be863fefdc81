/*
 * Singleton encoder that writes an attribute as two string fields, key then value, under the two
 * descriptors built once at class load.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements tz2 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final t21 KEY_DESCRIPTOR = t21.a("key");
    public static final t21 VALUE_DESCRIPTOR = t21.a("value");

    @Override
    public final void a(Object value, Object context) throws IOException {
        ra0 attribute = (ra0) value;
        uz2 encoderContext = (uz2) context;
        // The value must be a ra0 that is also a pj, and the context must be a uz2. Otherwise a
        // ClassCastException occurs before anything is written.
        String field = ((pj) attribute).a;
        encoderContext.a(KEY_DESCRIPTOR, field);
        field = ((pj) attribute).b;
        encoderContext.a(VALUE_DESCRIPTOR, field);
    }
}

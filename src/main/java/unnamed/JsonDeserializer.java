/*
 * Converts a parsed JSON value into an object of a requested reflective Type by trying a fixed,
 * ordered list of converters. The static block fills the shared list once at class load.
 * deserialize walks that list in order and returns the first non-null result from a converter that
 * accepts the type's raw class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.alipay.JSONException;

public abstract class JsonDeserializer {

    /**
     * Order matters: earlier entries are tried first, so inserting a converter ahead of others
     * changes which one handles an overlapping type.
     */
    public static final ArrayList converters;
    static {
        converters = new ArrayList();
        final ArrayList converters = JsonDeserializer.converters;
        converters.add(new PrimitiveConverter(6));
        converters.add(new PrimitiveConverter(3));
        converters.add(new PrimitiveConverter(2));
        converters.add(new PrimitiveConverter(5));
        converters.add(new SetTypeAdapter());
        converters.add(new PrimitiveConverter(1));
        converters.add(new PrimitiveConverter(0));
        converters.add(new PrimitiveConverter(4));
    }

    public static final Object deserialize(final Object value, final Type type) throws IllegalAccessException, InstantiationException, JSONException {
        final Iterator converterIterator = converters.iterator();

        Object result;
        do {
            if (!converterIterator.hasNext()) {
                // Reached when every converter either rejected the raw class or parsed to null, so
                // null means no converter matched.
                return null;
            }

            ObjectParser converter = (ObjectParser) converterIterator.next();
            if (converter.isSupported(ParcelUtils2.getRawClass(type))) {
                Object parsed = converter.parse(value, type);
                result = parsed;
                if (parsed != null) {
                    break;
                }
            }
        } while(true);

        return result;
    }

}

package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The writing side of JsonDeserializer: turns a value into simple values, lists and maps that the
 * JSON classes can print. Values of any other class are returned as they are, and the caller
 * rejects them.
 */
public abstract class JsonSerializer {
    /**
     * Converters for classes of their own, asked in order before the built-in cases. None is
     * registered.
     */
    public static final ArrayList CONVERTERS = new ArrayList();

    public static final Object serialize(Object value) {
        if (value == null || ParcelUtils2.isSimpleValueType(value.getClass())) {
            return value;
        }
        if (value instanceof Collection) {
            ArrayList list = new ArrayList();
            for (Object item : (Collection) value) {
                list.add(serialize(item));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            ArrayList list = new ArrayList();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                list.add(serialize(Array.get(value, i)));
            }
            return list;
        }
        if (value instanceof Map) {
            // Keys are written as text, e.g. 1 -> "1".
            LinkedHashMap map = new LinkedHashMap();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                map.put(String.valueOf(e.getKey()), serialize(e.getValue()));
            }
            return map;
        }
        return value;
    }
}

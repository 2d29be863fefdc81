/*
 * Contract for converting a value to a given reflective Type, plus a check of which classes a
 * parser accepts.
 */
package unnamed;

import java.lang.reflect.Type;

import org.json.alipay.JSONException;

public interface ObjectParser {
    boolean isSupported(Class cls);

    Object parse(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException;
}

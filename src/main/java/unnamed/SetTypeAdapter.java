/*
 * Converts a parsed JSON array into a HashSet, deserializing each element to the set's declared
 * element type; isSupported accepts any class assignable to Set.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.JSONException;

public final class SetTypeAdapter
implements ObjectParser {
    @Override
    public final Object parse(Object object, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        // The check is an exact class match, so subclasses and any other input yield null rather
        // than an exception.
        if (!object.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a array = (org.json.alipay.a) object;
        HashSet hashSet = new HashSet();
        Type elementType = Object.class;
        // A raw Set falls back to Object as the element type; duplicate elements collapse in the
        // HashSet.
        if (type instanceof ParameterizedType) {
            elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
        }
        for (int i = 0; i < array.a(); ++i) {
            hashSet.add(JsonDeserializer.deserialize(array.a(i), elementType));
        }
        return hashSet;
    }

    @Override
    public final boolean isSupported(Class clazz) {
        return Set.class.isAssignableFrom(clazz);
    }
}

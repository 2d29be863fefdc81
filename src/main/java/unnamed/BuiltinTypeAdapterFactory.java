/*
 * Chooses a JSON value adapter for a requested type according to adapterKind, and returns null
 * when the type is not the one that kind handles. Kinds 0 to 5 cover arrays, java.util.Date,
 * Object, java.sql.Date, Time and Timestamp. Any other kind value handles enum types.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class BuiltinTypeAdapterFactory implements ValueAdapterFactory {
    public final int adapterKind;

    public BuiltinTypeAdapterFactory(int kind) {
        this.adapterKind = kind;
    }

    @Override
    public final ValueAdapter create(JsonMapper gson, TypeToken typeToken) {
        switch (this.adapterKind) {
            case 0:
                Type type = typeToken.getType();
                // A generic array type such as T[] and a Class that is an array both pass.
                // Anything else is declined with null.
                if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                    return null;
                }
                Type genericComponentType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
                // The element adapter comes from the mapper for the component type, and the raw
                // component class goes along with it. For String[], for example, both are built
                // from String.
                return new TypeSpecificAdapter(gson, gson.getAdapter(TypeToken.get(genericComponentType)), GsonTypes.getRawType(genericComponentType));
            case 1:
                if (typeToken.getRawType() == Date.class) {
                    return new DateTypeAdapter(2);
                }
                return null;
            case 2:
                if (typeToken.getRawType() == Object.class) {
                    return new ObjectTypeAdapter(gson);
                }
                return null;
            case 3:
                if (typeToken.getRawType() == java.sql.Date.class) {
                    return new DateTypeAdapter(0);
                }
                return null;
            case 4:
                if (typeToken.getRawType() == Time.class) {
                    return new DateTypeAdapter(1);
                }
                return null;
            case 5:
                if (typeToken.getRawType() == Timestamp.class) {
                    // A Timestamp reuses whatever adapter the mapper returns for java.util.Date,
                    // wrapped in a TimestampTypeAdapter.
                    return new TimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class)), 3);
                }
                return null;
            default:
                Class<?> rawType = typeToken.getRawType();
                Class cls = Enum.class;
                // Enum itself and types that are not enums are declined, so only concrete enum
                // classes and their constant subclasses continue.
                if (!cls.isAssignableFrom(rawType) || rawType == cls) {
                    return null;
                }
                // Enum constants with bodies are subclasses of the enum type
                if (!rawType.isEnum()) {
                    rawType = rawType.getSuperclass();
                }
                return new TypeSpecificAdapter(rawType);
        }
    }
}

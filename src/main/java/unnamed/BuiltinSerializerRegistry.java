/*
 * Maps the Kotlin class of each primitive-like type (String, Char, Double, Float, Long, Int,
 * Short, Byte, Boolean and Unit) to the kotlinx.serialization built-in serializer for that type.
 * The static block fills the map once, when the class is first loaded, so lookups see all ten
 * entries from the start.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.ByteCompanionObject;
import kotlin.jvm.internal.CharCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ShortCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The library's serializers of the primitive types by class; a new primitive descriptor may not
 * reuse one of their serial names (MiscUtils.createPrimitiveDescriptor).
 */
public final class BuiltinSerializerRegistry {
    /**
     * A LinkedHashMap, so iterating the map yields the entries in the order the static block
     * inserts them. The field is public and the map can be changed, so entries added later by
     * other code also appear in lookups.
     */
    public static final Map<KClass, KSerializer> SERIALIZERS = new LinkedHashMap<>();

    static {
        // Each key is the boxed Java class turned into a KClass. Each value comes from the
        // library's companion-object serializer() extension, e.g. String.serializer() through
        // StringCompanionObject.
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(String.class), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Character.class), BuiltinSerializersKt.serializer(CharCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Double.class), BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Float.class), BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Long.class), BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Integer.class), BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Short.class), BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Byte.class), BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Boolean.class), BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
        // Unit is keyed by its own class and gets the Unit object's serializer, so Unit counts as
        // a built-in type as well.
        SERIALIZERS.put(Reflection.getOrCreateKotlinClass(Unit.class), BuiltinSerializersKt.serializer(Unit.INSTANCE));
    }
}

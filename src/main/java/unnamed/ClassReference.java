/*
 * Gives Kotlin-style class metadata for a Java Class without Kotlin reflection: simple and
 * qualified names, instance checks and equality. Names of mapped Java types and primitive arrays
 * go through AndroidUtils, and anonymous classes get no name. Instance checks against function
 * interfaces go by arity from a static table built once at class load. Equality and hashing both
 * go through TaskDecoderBase.toWrapperClass, so two references whose classes map to the same
 * result compare equal and hash alike.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function3;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements kotlin.jvm.internal.ClassBasedDeclarationContainer, KotlinClassType, kotlin.reflect.KClassifier {

    // Maps each function interface to its arity.
    public static final Map primitiveTypeIds;

    public final Class jClass;

    static {
        // Each class's stored arity is its position in this list, from 0 for Function0 to 22 for
        // Function22, so ResultMapper at position 1 is stored with 1.
        Iterable functionClasses = CollectionsKt.listOf(new Class[]{Function0.class, ResultMapper.class, Function2.class, Function3.class, kotlin.jvm.functions.Function4.class, IndexedFunction.class, Function6.class, kotlin.jvm.functions.Function7.class, kotlin.jvm.functions.Function8.class, TaskStateHolder.class, BaseCallbackInterface.class, ProgressStore.class, GoalEditorCallback.class, kotlin.jvm.functions.Function13.class, kotlin.jvm.functions.Function14.class, kotlin.jvm.functions.Function15.class, kotlin.jvm.functions.Function16.class, kotlin.jvm.functions.Function17.class, kotlin.jvm.functions.Function18.class, kotlin.jvm.functions.Function19.class, kotlin.jvm.functions.Function20.class, kotlin.jvm.functions.Function21.class, kotlin.jvm.functions.Function22.class});
        ArrayList pairs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(functionClasses, 10));
        int index = 0;
        for (Object element : functionClasses) {
            int nextIndex = index + 1;
            // An index that wrapped below zero stops the loop with an index overflow error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) element;
            Integer arity = index;
            pairs.add(new Pair(functionClass, arity));
            index = nextIndex;
        }
        primitiveTypeIds = MapsKt.toMap(pairs);
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ClassReference can be equal.
        return (obj instanceof ClassReference) && TaskDecoderBase.toWrapperClass(this).equals(TaskDecoderBase.toWrapperClass((ClassReference) obj));
    }

    public final String getSimpleName() {
        String simpleName = null;
        Class cls = this.jClass;
        // Anonymous classes have no simple name, so null is returned.
        if (cls.isAnonymousClass()) {
            simpleName = null;
        } else if (cls.isLocalClass()) {
            String simpleName2 = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringsKt.substringAfter(simpleName2, enclosingMethod.getName() + "$", simpleName2);
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringsKt.substringAfter(simpleName2, enclosingConstructor.getName() + "$", simpleName2);
            }
            int dollarIndex = StringsKt.indexOf(simpleName2, '$', 0, false);
            simpleName = dollarIndex == -1 ? simpleName2 : simpleName2.substring(dollarIndex + 1, simpleName2.length());
        } else if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = AndroidUtils.simpleNameOfJavaType(componentType.getName());
                simpleName = primitiveName != null ? primitiveName.concat("Array") : null;
            }
            if (simpleName == null) {
                return "Array";
            } else {
                return simpleName;
            }
        } else {
            // Other classes take AndroidUtils' mapped name when one exists, else the Java simple
            // name.
            String kotlinName = AndroidUtils.simpleNameOfJavaType(cls.getName());
            simpleName = kotlinName == null ? cls.getSimpleName() : kotlinName;
        }
        return simpleName;
    }

    @Override
    public final int hashCode() {
        return TaskDecoderBase.toWrapperClass(this).hashCode();
    }

    /**
     * Classes in the arity table accept any function of that arity through
     * CommonUtils2.isFunctionOfArity. Primitive classes test against the class
     * TaskDecoderBase.toWrapperClass gives for their Kotlin class, since Class.isInstance on a
     * primitive Class is false for every object. Other classes use Class.isInstance directly.
     */
    public final boolean isInstance(Object obj) {
        Class cls = this.jClass;
        Integer num = (Integer) primitiveTypeIds.get(cls);
        return num != null ? CommonUtils2.isFunctionOfArity(num.intValue(), obj) : (cls.isPrimitive() ? TaskDecoderBase.toWrapperClass((kotlin.jvm.internal.ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(cls)) : cls).isInstance(obj);
    }

    @Override
    public final String toString() {
        // Prints the Java class, for example "class java.lang.String", followed by the note in
        // parentheses.
        return this.jClass + " (Kotlin reflection is not available)";
    }

    public final String getQualifiedName() {
        String str = null;
        Class cls = this.jClass;
        // Anonymous and local classes have no qualified name.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        // Arrays follow the getSimpleName rule but map through mapJavaToKotlinClass and fall back
        // to "kotlin.Array".
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = AndroidUtils.mapJavaToKotlinClass(componentType.getName());
                if (primitiveName != null) {
                    str = primitiveName.concat("Array");
                }
            }
            if (str == null) {
                return "kotlin.Array";
            }
            return str;
        }
        // Other classes take the mapped Kotlin name, else Class.getCanonicalName.
        String kotlinName = AndroidUtils.mapJavaToKotlinClass(cls.getName());
        if (kotlinName == null) {
            return cls.getCanonicalName();
        }
        return kotlinName;
    }
}

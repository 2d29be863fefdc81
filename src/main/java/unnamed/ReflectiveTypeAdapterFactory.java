/*
 * Builds a reflective JSON adapter for a class. It walks the class and each superclass up to
 * Object. For every declared field that passes excludeField, it resolves the field's generic type
 * against the subtype, derives one or more JSON names, and picks a field adapter. Each field
 * becomes a BoundField in a LinkedHashMap, which keeps subclass fields before inherited ones in
 * declaration order. Two fields sharing a JSON name abort creation through ErrorHelper.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final CallbackDispatcher constructorConstructor;
    /**
     * The policy selects the name transform in create. 1 keeps the field name and 2 upper-cases
     * its first letter. 3 applies a space-separated split and upper-cases the first letter. 4 and
     * 5 apply an underscore or dash split and lower-case the result. Any other value uses a dot
     * split, lower-cased.
     */
    public final int fieldNamingPolicy;
    public final ExclusionStrategies exclusionStrategies;
    public final AccessibilityBridge excluder = AccessibilityBridge.INSTANCE;
    public final JsonAdapterBinder jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(
            CallbackDispatcher constructorConstructor, int fieldNamingPolicy, ExclusionStrategies exclusionStrategies, JsonAdapterBinder jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.exclusionStrategies = exclusionStrategies;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * Returns true when the field may be used in the given direction, and create treats true that
     * way. This requires that the field's type is an enum or is neither anonymous nor local, that
     * the field is neither static nor transient nor synthetic, and that the direction's strategy
     * list is empty. A non-empty list ends in the exception built by
     * ErrorReporter.illegalStateFrom.
     */
    public final boolean excludeField(Field field, boolean serialize) {
        Class<?> fieldType = field.getType();

        Class<Enum> enumClass = Enum.class;
        ExclusionStrategies exclusionStrategies = this.exclusionStrategies;
        if (enumClass.isAssignableFrom(fieldType) || !fieldType.isAnonymousClass() && !fieldType.isLocalClass()) {
            exclusionStrategies.checkClassExclusion(serialize);

            // Static and transient fields are skipped
            if ((0x88 & field.getModifiers()) == 0 && !field.isSynthetic()) {
                enumClass = Enum.class;
                fieldType = field.getType();
                if (enumClass.isAssignableFrom(fieldType) || !fieldType.isAnonymousClass() && !fieldType.isLocalClass()) {
                    List strategies;
                    if (serialize) {
                        strategies = exclusionStrategies.serializationStrategies;
                    } else {
                        strategies = exclusionStrategies.deserializationStrategies;
                    }

                    Iterator strategyIterator;
                    if (!strategies.isEmpty()) {
                        strategyIterator = strategies.iterator();
                        if (strategyIterator.hasNext()) {
                            throw ErrorReporter.illegalStateFrom(strategyIterator);
                        }
                    }

                    return true;
                }

            }
        }

        return false;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class raw = type.getRawType();
        // Primitive classes are not assignable to Object, so returning null leaves them to other
        // factories.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }
        ItemDecorator constructor = this.constructorConstructor.get(type);
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces skip the field walk and get an adapter with an empty field map.
        if (!raw.isInterface()) {
            Type declaredType = type.getType();

            TypeToken current;
            // The loop variables advance together: current becomes the resolved superclass token
            // at the end of each pass, and raw is read back from it. The walk stops at Object.
            for (current = type; raw != Object.class; raw = current.getRawType()) {
                for (Field field : raw.getDeclaredFields()) {
                    boolean serialize = this.excludeField(field, true);
                    boolean deserialize = this.excludeField(field, false);

                    if (serialize || deserialize) {
                        this.excluder.makeAccessible(field);
                        // Resolving against the current token turns a type variable in an
                        // inherited field into the subtype's argument. For example, a field of
                        // type T in Base<T>, seen through Foo extends Base<String>, becomes
                        // String.
                        Type fieldType = TypeResolver.resolve(current.getType(), raw, field.getGenericType(), new HashSet<>());
                        StringAlternatives serializedNameAnnotation = field.getAnnotation(StringAlternatives.class);
                        List<String> fieldNames;

                        if (serializedNameAnnotation == null) {
                            // Derive the JSON name from the configured naming policy
                            String name;
                            switch (this.fieldNamingPolicy) {
                                case 1:
                                    name = field.getName();
                                    break;
                                case 2:
                                    name = ErrorReporter.upperCaseFirstLetter(field.getName());
                                    break;
                                case 3:
                                    name = ErrorReporter.upperCaseFirstLetter(
                                            ErrorReporter.separateCamelCase(field.getName(), " "));
                                    break;
                                case 4:
                                    name = ErrorReporter.separateCamelCase(field.getName(), "_").toLowerCase(Locale.ENGLISH);
                                    break;
                                case 5:
                                    name = ErrorReporter.separateCamelCase(field.getName(), "-").toLowerCase(Locale.ENGLISH);
                                    break;
                                default:
                                    name = ErrorReporter.separateCamelCase(field.getName(), ".").toLowerCase(Locale.ENGLISH);
                                    break;
                            }
                            fieldNames = Collections.singletonList(name);
                        } else {
                            String name = serializedNameAnnotation.value();
                            String[] alternates = serializedNameAnnotation.alternate();
                            if (alternates.length == 0) {
                                fieldNames = Collections.singletonList(name);
                            } else {
                                // The annotated primary name comes first, followed by each
                                // alternate. Only index 0 serializes.
                                List<String> fieldNamesMutable = new ArrayList<>(alternates.length + 1);
                                fieldNamesMutable.add(name);
                                for (String alternate : alternates) {
                                    fieldNamesMutable.add(alternate);
                                }

                                fieldNames = fieldNamesMutable;
                            }
                        }

                        BoundField previous = null;
                        int nameCount = fieldNames.size();

                        for (int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
                            String name = fieldNames.get(nameIndex);
                            // Only the primary name is used for serialization
                            if (nameIndex != 0) {
                                serialize = false;
                            }

                            TypeToken<?> fieldToken = TypeToken.get(fieldType);
                            Class<?> fieldTokenClass = fieldToken.getRawType();

                            // The field counts as primitive when its raw type is a key of
                            // primitiveToWrapper.
                            boolean isPrimitive = PrimitiveWrapperMap.primitiveToWrapper.containsKey(fieldTokenClass);
                            TypeAdapterBinding annotation = field.getAnnotation(TypeAdapterBinding.class);

                            TypeAdapter fieldTypeAdapter;
                            if (annotation != null) {
                                // An adapter bound by annotation takes priority, and
                                // hasJsonAdapter records that it came from the annotation rather
                                // than from gson.
                                fieldTypeAdapter = JsonAdapterBinder.bind(this.constructorConstructor, gson, fieldToken, annotation);
                            } else {
                                fieldTypeAdapter = null;
                            }

                            boolean hasJsonAdapter = fieldTypeAdapter != null;
                            if (fieldTypeAdapter == null) {
                                fieldTypeAdapter = gson.getAdapter(fieldToken);
                            }

                            BoundField boundField = new BoundField(name, serialize, deserialize, field, hasJsonAdapter, fieldTypeAdapter, gson, fieldToken, isPrimitive);
                            // Every name is registered. previous keeps the first entry that a name
                            // displaced, so a clash on any primary or alternate name with an
                            // earlier field is caught.
                            BoundField old = result.put(name, boundField);
                            if (previous == null) {
                                previous = old;
                            }
                        }

                        if (previous != null) {
                            ErrorHelper.throwIllegalArgumentAppended(new StringBuilder().append(declaredType), " declares multiple JSON fields named ", previous.name);
                            return null;
                        }
                    }
                }

                // Moves to the superclass, resolving its generic form against the current token so
                // that type arguments carry up the hierarchy.
                current = TypeToken.get(TypeResolver.resolve(current.getType(), raw, raw.getGenericSuperclass(), new HashSet<>()));
            }
        }

        return new ReflectiveTypeAdapter(constructor, result);
    }
}

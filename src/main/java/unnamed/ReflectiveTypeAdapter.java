/*
 * Reads and writes a JSON object by matching property names to a map of bound fields. Those fields
 * are set or read by reflection on an instance from the constructor provider. Reading skips
 * unknown or non-deserialized names, and writing visits bound fields in map order, skipping those
 * not marked for writing.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ReflectiveTypeAdapter extends TypeAdapterBase {
    public final ValueProvider constructorConstructor;
    public final LinkedHashMap boundFields;

    public ReflectiveTypeAdapter(ValueProvider constructorConstructor, LinkedHashMap boundFields) {
        super();
        this.constructorConstructor = constructorConstructor;
        this.boundFields = boundFields;
    }

    @Override
    public final Object read(JsonInput reader) {
        // Token 9 is a JSON null
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        } else {
            // The instance is created before the object is opened, so an input of {} still returns
            // a freshly constructed object.
            Object instance = this.constructorConstructor.construct();

            try {
                reader.beginObject();

                while(reader.hasNext()) {
                    String name = reader.nextName();
                    BoundField boundField = (BoundField)this.boundFields.get(name);
                    // Unknown names and fields excluded from reading are skipped whole, nested
                    // values included.
                    if (boundField == null || !boundField.deserialized) {
                        reader.skipValue();
                    } else {
                        Object value = boundField.typeAdapter.read(reader);
                        // An optional field keeps its constructed value when the JSON value is
                        // null; any other field is set to null.
                        if (value != null || !boundField.optional) {
                            boundField.field.set(instance, value);
                        }
                    }
                }
            } catch (IllegalStateException e) {
                throw new DecodingException(e);
            } catch (IllegalAccessException e) {
                CoroutineErrors.handle(e);
                return null;
            }

            reader.endObject();
            return instance;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object any) {
        if (any == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();

        try {
            Iterator iterator = this.boundFields.values().iterator();
            while (iterator.hasNext()) {
                BoundField boundField = (BoundField) iterator.next();
                boolean writeEnabled = boundField.writeEnabled;
                Field field = boundField.field;
                // Skip fields that are not serialized and fields referring to the object itself
                if (!writeEnabled || field.get(any) == any) {
                    continue;
                }
                writer.name(boundField.name);
                TypeAdapterBase adapter = boundField.typeAdapter;
                Object fieldValue = field.get(any);
                if (!boundField.typeIsDeclared) {
                    // When the field type is not marked as declared, the field's adapter is
                    // wrapped in a MapTypeAdapter together with the type token and the declared
                    // field's class before writing.
                    adapter = new MapTypeAdapter(boundField.typeToken, adapter, boundField.declaredField.getType());
                }
                adapter.write(writer, fieldValue);
            }
        } catch (IllegalAccessException e) {
            CoroutineErrors.handle(e);
            return;
        }

        writer.endObject();
    }
}

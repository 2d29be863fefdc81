/*
 * JSON adapter with two roles chosen by kind. With kind 0 it reads and writes a whole map: it
 * builds the map through a supplied constructor and hands keys and values to two inner kind-1
 * adapters. With kind 1 it wraps one element adapter and, on write, may switch to an adapter for
 * the value's runtime class. Reading accepts either an array of [key, value] pairs or an object
 * whose names become keys, and a repeated key fails the read. Writing a non-null map emits an
 * object whose keys are stringified with String.valueOf.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Iterator;
import java.util.Map;

public final class MapTypeAdapter extends JsonTypeAdapter
{
    /**
     * For kind 0, the inner kind-1 adapter for values; for kind 1, the wrapped element adapter
     * used by default.
     */
    public final JsonTypeAdapter valueAdapter;
    /**
     * For kind 0, the inner kind-1 adapter for keys; for kind 1, the GsonContext used to look up
     * runtime-type adapters.
     */
    public final Object keyAdapter;
    /**
     * For kind 0, the ValueProvider that creates empty maps; for kind 1, the declared element
     * Type.
     */
    public final Object mapConstructor;
    /**
     * 0 selects map handling and 1 selects the single-element wrapper; each constructor fixes its
     * own kind.
     */
    public final int kind;

    public MapTypeAdapter(final JsonAdapterBinder gson, final GsonContext gson2, final Type type, final JsonTypeAdapter keyTypeAdapter, final Type type2, final JsonTypeAdapter typeAdapter, final ValueProvider objectConstructor) {
        super();
        this.kind = 0;
        // Wraps keys and values so that each gets runtime-type adapter selection on write.
        this.keyAdapter = new MapTypeAdapter(gson2, keyTypeAdapter, type);
        this.valueAdapter = new MapTypeAdapter(gson2, typeAdapter, type2);
        this.mapConstructor = objectConstructor;
    }

    public MapTypeAdapter(final GsonContext gson, final JsonTypeAdapter typeAdapter, final Type type) {
        super();
        this.kind = 1;
        this.keyAdapter = gson;
        this.valueAdapter = typeAdapter;
        this.mapConstructor = type;
    }
    
    @Override
    public final Object read(final JsonReader2 in) {
        Map map = null;
        switch (this.kind) {
            default: {
                return this.valueAdapter.read(in);
            }
            case 0: {
                // Unwraps the inner adapters so reads go straight to the element adapters, because
                // runtime-type selection only applies on write.
                final JsonTypeAdapter adapter = ((MapTypeAdapter)this.valueAdapter).valueAdapter;
                final JsonTypeAdapter adapter2 = ((MapTypeAdapter)this.keyAdapter).valueAdapter;
                final int peek = in.peek();
                // The null token is consumed by nextNull and yields a null map; token 1 is read as
                // an array of pairs, and anything else as an object.
                if (peek == 9) {
                    in.nextNull();
                }
                else {
                    final Map map2 = (Map)((ValueProvider)this.mapConstructor).provide();
                    // Each entry is itself a two-element array, e.g. [["a",1],["b",2]] gives keys
                    // "a" and "b".
                    if (peek == 1) {
                        in.beginArray();
                        while (in.hasNext()) {
                            in.beginArray();
                            final Object read = adapter2.read(in);
                            // A non-null previous value from put marks a repeated key, and the
                            // read fails with DecodingException instead of overwriting.
                            if (map2.put(read, adapter.read(in)) != null) {
                                throw new DecodingException("duplicate key: " + read);
                            }
                            in.endArray();
                        }
                        in.endArray();
                    }
                    else {
                        // In object form the names become keys, e.g. {"1": "x"} passes "1" through
                        // the key adapter, so numeric keys parse from the name text.
                        in.beginObject();
                        while (in.hasNext()) {
                            TaggedFactory.fallbackInstance.getClass();
                            // A tree reader exposes the next entry by pushing its value and then
                            // its name as a primitive, so the key adapter reads the name first as
                            // an ordinary value.
                            if (in instanceof JsonTreeReader) {
                                final JsonTreeReader treeReader = (JsonTreeReader)in;
                                treeReader.expect(5);
                                final Map.Entry entry = (Map.Entry)((Iterator)treeReader.peekStack()).next();
                                treeReader.push(entry.getValue());
                                treeReader.push(new JsonPrimitive2((String)entry.getKey()));
                            }
                            else {
                                int peeked;
                                // Zero means no token is buffered yet, so doPeek fills it first.
                                if ((peeked = in.peeked) == 0) {
                                    peeked = in.doPeek();
                                }
                                // Each of the three name token kinds is relabeled to a matching
                                // value kind so the key adapter can read the name as a value; any
                                // other token fails with an "Expected a name" error.
                                if (peeked == 13) {
                                    in.peeked = 9;
                                }
                                else if (peeked == 12) {
                                    in.peeked = 8;
                                }
                                else if (peeked == 14) {
                                    in.peeked = 10;
                                }
                                else {
                                    ErrorThrower.throwStateWithTwoValues("Expected a name but was ", ErrorReporter.describeToken(in.peek()), in.locationString());
                                }
                            }
                            // The key is read first and the value second, matching the stream
                            // position the step above set up.
                            final Object read2 = adapter2.read(in);
                            if (map2.put(read2, adapter.read(in)) != null) {
                                throw new DecodingException("duplicate key: " + read2);
                            }
                        }
                        in.endObject();
                    }
                    map = map2;
                }
                return map;
            }
        }
    }
    
    @Override
    public final void write(final JsonWriter2 jsonWriter, final Object o) {
        switch (this.kind) {
            default: {
                // Uses the declared element type, unless the value is non-null and the declared
                // type is Object, a type variable or a Class, in which case the value's actual
                // class is used.
                final Type o2 = (Type) this.mapConstructor;
                JsonTypeAdapter chosenAdapter = this.valueAdapter;
                Type runtimeType = o2;
                if (o != null && (o2 == Object.class || o2 instanceof TypeVariable || o2 instanceof Class)) {
                    runtimeType = o.getClass();
                }
                if (runtimeType != o2) {
                    // Asks the context for another adapter only when the runtime class differs,
                    // e.g. a value declared as Object but holding a String is looked up by
                    // String.class.
                    final JsonTypeAdapter adapter = ((GsonContext)this.keyAdapter).getAdapter(TypeToken.get(runtimeType));
                    // The runtime adapter wins unless only it is reflective.
                    if (!(adapter instanceof ReflectiveTypeAdapter) || chosenAdapter instanceof ReflectiveTypeAdapter) {
                        chosenAdapter = adapter;
                    }
                }
                chosenAdapter.write(jsonWriter, o);
                return;
            }
            case 0: {
                final Map<Object, Object> map = (Map<Object, Object>)o;
                final MapTypeAdapter mapTypeAdapter = (MapTypeAdapter) this.valueAdapter;
                // A null map is written as JSON null, not as an empty object.
                if (map == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                final Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry<Object, Object> entry = iterator.next();
                    // Keys pass through String.valueOf, so the key 1 and the key "1" both write
                    // the name "1", and a null key writes "null".
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    // Each value goes through the kind-1 wrapper, which may pick an adapter for
                    // that value's runtime class.
                    mapTypeAdapter.write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
            }
        }
    }
}

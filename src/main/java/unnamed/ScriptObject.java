/*
 * Keeps named properties in a HashMap. put removes a key instead of storing null, and getProperty
 * maps a missing key to UNDEFINED_VALUE. iterator yields the property names as StringValue in
 * HashMap order, not insertion order. The conversions are fixed: true, NaN and "[object Object]",
 * whatever the contents. Only toString can be called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A plain script object: named properties. A missing property reads as undefined.
 */
public final class ScriptObject implements ScriptValue {
    /**
     * Public, so code may write to the map directly; getProperty reads a null entry the same as a
     * missing one.
     */
    public final HashMap<String, ScriptValue> properties = new HashMap<>();

    public final ScriptValue getProperty(String name) {
        ScriptValue value = this.properties.get(name);
        return value == null ? ScriptValue.UNDEFINED_VALUE : value;
    }

    public final void put(String name, ScriptValue value) {
        // Putting null removes the property.
        if (value == null) {
            this.properties.remove(name);
        } else {
            this.properties.put(name, value);
        }
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        throw new IllegalStateException("Object has no function ".concat(name));
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        // The names are copied at call time, so changing properties while iterating does not
        // affect this iterator.
        ArrayList names = new ArrayList<>();
        for (String name : this.properties.keySet()) {
            names.add(new StringValue(name));
        }
        return names.iterator();
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final ScriptValue resolve() {
        return this;
    }
}

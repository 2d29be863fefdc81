/*
 * Wraps a Java boolean as a script value. It converts to 1.0 or 0.0 as a double and to "true" or
 * "false" as a string. It answers only the toString method call and compares equal to any other
 * BooleanValue holding the same flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A script boolean. True is 1.0 and "true" in the other forms.
 */
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null value counts as false.
        this.value = value != null && value.booleanValue();
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new StringValue(String.valueOf(this.value));
        }
        // Any other method name fails with the value and the name in the message, e.g. "true has
        // no function size".
        throw new IllegalStateException(String.valueOf(this.value) + " has no function " + name);
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        return String.valueOf(this.value);
    }

    @Override
    public final ScriptValue resolve() {
        // Resolving gives a new instance with the same flag, not this object.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof BooleanValue && this.value == ((BooleanValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Keeps to equals: equal flags give the same hash, 1231 for true and 1237 for false.
        return Boolean.hashCode(this.value);
    }
}

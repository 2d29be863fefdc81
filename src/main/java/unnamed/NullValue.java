/*
 * Script value for null. It converts to false, 0.0 and the text "null", resolves to the undefined
 * value, and throws on any method call. All instances are equal to one another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

public final class NullValue implements ScriptValue {
    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.ScriptValue
    public final Double asDouble() {
        return Double.valueOf(0.0d);
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        return "null";
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue callMethod(String name, TaskSyncCoordinator evaluator, ArrayList arguments) {
        // The message names the method: calling length gives "null has no function length".
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NullValue instances are equal, which matches the constant hash code of 1.
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue resolve() {
        return ScriptValue.UNDEFINED_VALUE;
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterator() {
        // Returns null rather than an empty iterator, so callers must check the result before
        // iterating.
        return null;
    }
}

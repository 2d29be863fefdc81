/*
 * The script's empty value as an abstract base: truth, number and text coercions give fixed
 * results, resolving gives the shared NULL_VALUE, and any method call on it fails with the
 * method's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * The script's empty value (ScriptValue.NULL_VALUE). Coercions give false, NaN and "undefined";
 * all instances are equal.
 */
public abstract class EmptyBase implements ScriptValue {
    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        // With name "push" the message reads "undefined has no function push".
        throw new IllegalStateException("undefined has no function ".concat(name));
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        // No iterator at all (null), so a caller must check before looping over this value.
        return null;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final ScriptValue resolve() {
        return ScriptValue.NULL_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof EmptyBase);
    }

    @Override
    public final int hashCode() {
        // A fixed 0 keeps hashing in line with equals, which treats every EmptyBase as the same
        // value.
        return 0;
    }
}

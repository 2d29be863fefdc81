/*
 * Wraps a named call and its arguments as a script value that converts to false, to NaN and to its
 * bare name, resolves to itself, and offers no iteration or methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A named call with its converted arguments, as a script entity of the call type gives it.
 */
public final class CallValue implements ScriptValue {
    public final String name;
    public final ArrayList arguments;

    public CallValue(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        // The message names the requested method rather than this call, so calling "len" fails
        // with "Call has no function len".
        throw new IllegalStateException("Call has no function ".concat(name));
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        // The arguments are left out of the string form.
        return this.name;
    }

    @Override
    public final ScriptValue resolve() {
        return this;
    }
}

/*
 * A script value that carries only its keyword. It reads as false, as NaN and as its keyword,
 * resolves to itself, and rejects every method call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A control-flow signal of the script runtime (continue, break, return), named by its keyword.
 */
public final class ControlSignal implements ScriptValue {
    public final String name;

    public ControlSignal(String name) {
        this.name = name;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        // The message names both the signal and the method, for example "break has no function
        // size".
        throw new IllegalStateException(this.name + " has no function " + name);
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
        return this.name;
    }

    @Override
    public final ScriptValue resolve() {
        return this;
    }
}

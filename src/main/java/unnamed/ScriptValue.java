/*
 * Common contract for script runtime values. It defines conversions to boolean, double and string,
 * method calls, iteration and resolve, and it holds shared singleton constants for null and
 * undefined values, control signals, both booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

public interface ScriptValue {
    EmptyValue NULL_VALUE = new EmptyValue();
    NullValue UNDEFINED_VALUE = new NullValue();
    /**
     * The three control signals are separate instances, each distinguished by its name string.
     */
    ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    /**
     * The coordinator and argument list are passed along with the method name.
     */
    ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments);

    Double asDouble();

    Iterator iterator();

    String asString();

    ScriptValue resolve();
}

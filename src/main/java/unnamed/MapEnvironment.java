package unnamed;

import java.util.HashMap;

/**
 * The script runtime's variables by name. An unset variable reads as undefined.
 */
public final class MapEnvironment {
    public final HashMap<String, ScriptValue> variables = new HashMap<>();

    public final ScriptValue lookupVariable(String name) {
        ScriptValue value = this.variables.get(name);
        return value == null ? ScriptValue.UNDEFINED_VALUE : value;
    }

    public final void setVariable(String name, ScriptValue value) {
        this.variables.put(name, value);
    }
}

/*
 * Base for script objects that carry a name and a mutable property map, with calling behaviour
 * left to subclasses through invokeFunction. Properties are read, tested and written through the
 * ScriptScope methods: a null value removes a key, and a missing key reads as
 * ScriptValue.NULL_VALUE. As a value it is always truthy, converts to NaN as a number and to its
 * name as a string. Equality and hashing use the name alone, so two objects with the same name are
 * equal whatever their properties hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractScriptObject implements ScriptValue, ScriptScope {
    public final String name;
    public final HashMap<String, ScriptValue> properties = new HashMap<>();

    public AbstractScriptObject(String str) {
        this.name = str;
    }

    @Override
    public final ScriptValue getProperty(String str) {
        HashMap<String, ScriptValue> hashMap = this.properties;
        // A missing key yields NULL_VALUE rather than Java null.
        return hashMap.containsKey(str) ? hashMap.get(str) : ScriptValue.NULL_VALUE;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final void setProperty(String str, ScriptValue scriptValue) {
        if (scriptValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, scriptValue);
        }
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final ScriptValue callMethod(String str, TaskSyncCoordinator taskSyncCoordinator, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new ScriptString(this.name);
        }
        // toString answers the name directly. Every other method name is wrapped as a ScriptString
        // and delegated to ScriptScope.callMember.
        return ScriptScope.callMember(this, new ScriptString(str), taskSyncCoordinator, arrayList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractScriptObject)) {
            return false;
        }
        AbstractScriptObject abstractScriptObject = (AbstractScriptObject) other;
        String str = this.name;
        // A null name equals nothing but the same instance, which matches the 0 that hashCode
        // returns for that case.
        return str != null ? str.equals(abstractScriptObject.name) : false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new PropertyIterator(this.properties.keySet().iterator());
    }

    public abstract ScriptValue invokeFunction(TaskSyncCoordinator taskSyncCoordinator, List list);

    @Override
    public ScriptValue resolve() {
        return this;
    }
}

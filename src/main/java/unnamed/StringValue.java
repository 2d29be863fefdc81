package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A script string. Equal texts are equal values.
 */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        // A null text is kept as the empty string.
        this.value = value == null ? "" : value;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(!this.value.isEmpty());
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalStateException("String has no function ".concat(name));
    }

    @Override
    public final Double asDouble() {
        // Empty text is 0 and text that is no number is NaN, e.g. "12" gives 12.0.
        if (this.value.isEmpty()) {
            return Double.valueOf(0.0d);
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.valueOf(Double.NaN);
        }
    }

    @Override
    public final Iterator iterator() {
        // The indices of the characters, as strings: "ab" gives "0", "1".
        ArrayList indices = new ArrayList<>();
        for (int i = 0; i < this.value.length(); i++) {
            indices.add(new StringValue(String.valueOf(i)));
        }
        return indices.iterator();
    }

    @Override
    public final String asString() {
        return this.value;
    }

    @Override
    public final ScriptValue resolve() {
        return new StringValue(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof StringValue && this.value.equals(((StringValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "\"" + this.value + "\"";
    }
}

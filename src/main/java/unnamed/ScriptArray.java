/*
 * Holds the array's slots in a growable list where a Java null is a hole. get maps holes and
 * out-of-range indices to UNDEFINED_VALUE, while set pads the list with nulls up to the target
 * index. keys lists the filled indices, and iterator turns them into StringValue index names, so a
 * for-in walks indices rather than values and skips holes. asString and asDouble work from the
 * same slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A script array. Slots may be holes (null); an index past the end grows the array with holes.
 */
public final class ScriptArray implements ScriptValue {
    /**
     * Public and mutable. Only a Java null counts as a hole, so hasValue and keys treat a stored
     * NullValue or undefined as a value.
     */
    public final ArrayList<ScriptValue> elements = new ArrayList<>();

    public final int length() {
        return this.elements.size();
    }

    public final int size() {
        return this.elements.size();
    }

    /**
     * A hole or an index out of range reads as undefined.
     */
    public final ScriptValue get(int index) {
        if (index < 0 || index >= this.elements.size()) {
            return ScriptValue.UNDEFINED_VALUE;
        }
        ScriptValue value = this.elements.get(index);
        return value == null ? ScriptValue.UNDEFINED_VALUE : value;
    }

    public final void set(int index, ScriptValue value) {
        // A negative index throws instead of growing the array.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        // Example: on an empty array, set(3, v) adds four nulls and then replaces index 3, giving
        // length 4 with holes at 0 to 2.
        while (this.elements.size() <= index) {
            this.elements.add(null);
        }
        this.elements.set(index, value);
    }

    public final void put(int index, ScriptValue value) {
        set(index, value);
    }

    public final boolean hasValue(int index) {
        return index >= 0 && index < this.elements.size() && this.elements.get(index) != null;
    }

    /**
     * The indices that hold a value, in order.
     */
    public final List<Integer> keys() {
        ArrayList<Integer> keys = new ArrayList<>();
        for (int i = 0; i < this.elements.size(); i++) {
            if (this.elements.get(i) != null) {
                keys.add(Integer.valueOf(i));
            }
        }
        return keys;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        // Only toString is callable; any other name throws with that name in the message.
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        throw new IllegalStateException("Array has no function ".concat(name));
    }

    @Override
    public final Double asDouble() {
        // One element converts as that element; none is 0; more are NaN.
        if (this.elements.size() == 1) {
            // Example: [5] gives 5.0 through the element's own asDouble, and a single hole
            // converts as UNDEFINED_VALUE does.
            return get(0).asDouble();
        }
        return Double.valueOf(this.elements.isEmpty() ? 0.0d : Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        // Example: [a, hole, b] yields the names "0" and "2".
        ArrayList indices = new ArrayList<>();
        for (Integer index : keys()) {
            indices.add(new StringValue(String.valueOf(index)));
        }
        return indices.iterator();
    }

    @Override
    public final String asString() {
        // Elements joined by commas; holes, null and undefined print as empty text.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            ScriptValue value = this.elements.get(i);
            // Example: [1, hole, NullValue, 2] prints "1,,,2".
            if (value != null && !(value instanceof NullValue) && !(value instanceof EmptyValue)) {
                sb.append(value.asString());
            }
        }
        return sb.toString();
    }

    @Override
    public final ScriptValue resolve() {
        // Returns the same instance, so whoever resolves an array shares its element list.
        return this;
    }
}

/*
 * Wraps a Double, and the constructor turns null into NaN so every method can unbox without a null
 * check. asString prints whole values as a long and others through String.valueOf(double). equals
 * and hashCode follow Double's rules, so NaN equals NaN and 0.0 differs from -0.0. resolve returns
 * a new wrapper holding the same value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ScriptValueTypes.TaskSyncCoordinator;

/**
 * A script number. A null value is kept as NaN.
 */
public final class ScriptNumber implements ScriptValue {
    public final Double value;

    public ScriptNumber(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public final Boolean asBoolean() {
        // 0 and NaN are false.
        return Boolean.valueOf(!this.value.isNaN() && this.value.doubleValue() != 0.0d);
    }

    @Override
    public final ScriptValue callMethod(String name, TaskSyncCoordinator coordinator, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new StringValue(asString());
        }
        throw new IllegalStateException(asString() + " has no function " + name);
    }

    @Override
    public final Double asDouble() {
        return this.value;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        // Whole numbers print without a fraction, e.g. 3.0 gives "3".
        double d = this.value.doubleValue();
        // Examples: 2.5 fails the rint test and prints "2.5". 1.0E15 fails the bound and prints
        // "1.0E15". -0.0 passes and prints "0".
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d == Math.rint(d) && Math.abs(d) < 1.0E15d) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    @Override
    public final ScriptValue resolve() {
        return new ScriptNumber(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.equals compares the bit patterns, not numeric ==.
        return obj == this || (obj instanceof ScriptNumber && this.value.equals(((ScriptNumber) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

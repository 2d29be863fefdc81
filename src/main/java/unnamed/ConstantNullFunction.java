/*
 * Function object that maps every input, null included, to null; all instances compare equal and
 * share hash code 0.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantNullFunction implements ValueFunction, Serializable {
    @Override
    public final Object apply(Object obj) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ConstantNullFunction) && ViewDragCallback.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Functions.constant(null)";
    }
}

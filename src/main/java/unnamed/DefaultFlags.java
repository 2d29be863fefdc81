/*
 * Stateless singleton value whose equals holds for any DefaultFlags and whose hash is fixed.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultFlags implements ValueObjectBase {
    public static final DefaultFlags INSTANCE = new DefaultFlags();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultFlags)) {
            return false;
        }
        // Every comparison is null against null, so any two DefaultFlags objects are equal.
        return ObjectEquality.areEqual(null, null) && ObjectEquality.areEqual(null, null) && ObjectEquality.areEqual(null, null) && ObjectEquality.areEqual(null, null) && ObjectEquality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // The array always holds four FALSE values and five nulls, so the hash never changes.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}

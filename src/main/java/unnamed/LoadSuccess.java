package unnamed;

import java.util.LinkedHashMap;

/**
 * Load result for widgets that all proceeded: each widget id mapped to its selected ids, in the
 * order the ids were asked for.
 */
public final class LoadSuccess implements LoadResult2 {
    public final LinkedHashMap values;

    public LoadSuccess(LinkedHashMap values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadSuccess)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.values, ((LoadSuccess) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(values=" + this.values + ')';
    }
}

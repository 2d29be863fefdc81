/*
 * Stateless value type: every instance equals every other, and hashCode is the constant hash of
 * one string resource id, which keeps it consistent with that equality.
 */
package unnamed;

import com.fenlania.relax.R;

public final class StringResource {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringResource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.once_a_day);
    }

    @Override
    public final String toString() {
        return "StringResource(stringRes=2131886807)";
    }
}

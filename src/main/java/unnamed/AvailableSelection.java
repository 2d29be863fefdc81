/*
 * Available variant of SelectionState holding a list of selection ids; equality, hash and text all
 * come from that list alone.
 */
package unnamed;

import java.util.List;

public final class AvailableSelection implements SelectionState {
    public final List selectionIds;

    public AvailableSelection(List list) {
        this.selectionIds = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another AvailableSelection with an equal list matches; a null list makes this throw
        // NullPointerException.
        if ((obj instanceof AvailableSelection) && this.selectionIds.equals(((AvailableSelection) obj).selectionIds)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.selectionIds.hashCode();
    }

    public final String toString() {
        return FailureThrower.appendToString(new StringBuilder("Available(selectionIds="), this.selectionIds, ')');
    }
}

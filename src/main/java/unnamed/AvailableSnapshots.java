/*
 * Holds a list of snapshots as an AvailableState2 value whose equality, hash code and text form
 * all come from that list alone.
 */
package unnamed;

import java.util.List;

public final class AvailableSnapshots implements AvailableState2 {
    public final List snapshots;

    public AvailableSnapshots(List snapshots) {
        super();
        // A null list fails here with NullPointerException, so hashCode can call the list without
        // a check.
        snapshots.getClass();
        this.snapshots = snapshots;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return equal;
        }

        if(!(other instanceof AvailableSnapshots)) {
            return false;
        }

        if(!ObjectEquality.equalsNullSafe(this.snapshots, ((AvailableSnapshots)other).snapshots)) {
            return false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.snapshots.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendAndClose(new StringBuilder("Available(snapshots="), this.snapshots, ')');
    }
}

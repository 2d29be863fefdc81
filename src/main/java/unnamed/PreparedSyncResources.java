/*
 * A value pair of an ordered list and a blockedByCycle list. Equality, hash and string form are
 * built from both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PreparedSyncResources {
    public final List ordered;
    public final ArrayList blockedByCycle;

    public PreparedSyncResources(ArrayList arrayList, List list) {
        // ordered is rejected when null. blockedByCycle is stored without a check, and equals and
        // hashCode call methods on it directly.
        list.getClass();
        this.ordered = list;
        this.blockedByCycle = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreparedSyncResources) {
                PreparedSyncResources cancelledSyncResources = (PreparedSyncResources) obj;
                if (ObjectEquality.equalsNullSafe(this.ordered, cancelledSyncResources.ordered)) {
                    if (this.blockedByCycle.equals(cancelledSyncResources.blockedByCycle)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times ordered's hash plus blockedByCycle's hash; for two empty lists that
        // gives 31 * 1 + 1 = 32.
        return this.blockedByCycle.hashCode() + (this.ordered.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("PreparedSyncResources(ordered=").append(this.ordered).append(", blockedByCycle="), this.blockedByCycle, ')');
    }
}

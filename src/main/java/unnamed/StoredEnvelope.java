/*
 * Pairs a session lease with a list of selection ids, as a value with field-based equality and a
 * readable string form.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class StoredEnvelope {
    public final SessionLease lease;

    public final List selectionIds;

    public StoredEnvelope(
            @NonNull SessionLease lease,
            @NonNull List selectionIds) {
        this.lease = lease;
        this.selectionIds = selectionIds;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof StoredEnvelope) {
                StoredEnvelope that = (StoredEnvelope) other;
                // List equality is element by element and in order, so the same ids in another
                // order make the envelopes unequal.
                if (lease.equals(that.lease) && selectionIds.equals(that.selectionIds)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination of the two field hashes, consistent with
        // equals.
        return lease.hashCode() * 31 + selectionIds.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return ErrorReporter.appendClosing(
                new StringBuilder("StoredEnvelope(lease=").append(lease).append(", selectionIds="),
                this.selectionIds,
                ')');
    }
}

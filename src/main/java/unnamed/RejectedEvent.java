/*
 * Holds a rejected timer state with its rejection reason. Equality and hash depend only on that
 * reason.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RejectedEvent implements ActiveTimerState {
    public final RejectionReason reason;

    public RejectedEvent(@NonNull RejectionReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof RejectedEvent) {
                RejectedEvent that = (RejectedEvent) o;
                // Reasons are compared by reference, so two events are equal only when they hold
                // the same reason instance.
                if (reason == that.reason) {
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
        return reason.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Rejected(reason=" + reason + ")";
    }
}

/*
 * SaveState value holding a required log UUID; equality and hash depend only on that UUID, and
 * toString prints it as Saved(logId=...).
 */
package unnamed;

import java.util.UUID;

public final class SavedLogId implements SaveState {

    public final UUID logId;

    public SavedLogId(UUID logId) {
        // A null id throws NullPointerException here, so logId is never null afterwards.
        logId.getClass();
        this.logId = logId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLogId)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.logId, ((SavedLogId) obj).logId);
    }

    public final int hashCode() {
        return this.logId.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendObjectAndClose(new StringBuilder("Saved(logId="), this.logId, ')');
    }
}

/*
 * Value object for an ActiveTimerState carrying one task UUID. Equality, hashing and the text form
 * depend on that UUID alone.
 */
package unnamed;

import java.util.UUID;

public final class SameActiveTimer implements ActiveTimerState {
    public final UUID activeTaskId;

    public SameActiveTimer(UUID uuid) {
        this.activeTaskId = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not a SameActiveTimer, including null, compares unequal.
            return (obj instanceof SameActiveTimer) && activeTaskId.equals(((SameActiveTimer) obj).activeTaskId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.activeTaskId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SameActiveTimer(activeTaskId=");
        return HashCombiner.appendAndClose(sb, this.activeTaskId, ')');
    }
}

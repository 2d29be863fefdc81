/*
 * Value wrapping one task UUID; equality, hash and text depend on that id alone.
 */
package unnamed;

import java.util.UUID;

public final class NeedsFallback {
    public final UUID taskId;

    public NeedsFallback(UUID uuid) {
        // getClass() throws NullPointerException for a null id, so taskId is never null and
        // hashCode can call it without a check.
        uuid.getClass();
        this.taskId = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsFallback)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, ((NeedsFallback) obj).taskId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.taskId.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("NeedsFallback(taskId="), this.taskId, ')');
    }
}

/*
 * Move event carrying the id of the touched task's card, compared and hashed by that id alone.
 */
package unnamed;

import java.util.UUID;

public final class CardTouchedEvent implements MoveEvent {
    public final UUID taskId;

    public CardTouchedEvent(UUID taskId) {
        this.taskId = taskId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardTouchedEvent)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, ((CardTouchedEvent) obj).taskId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException when taskId is null, even though equals accepts a null id.
     */
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CardTouched(taskId=");
        return HashCombiner.appendAndClose(sb, this.taskId, ')');
    }
}

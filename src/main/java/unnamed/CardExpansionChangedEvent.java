/*
 * Immutable event saying whether the card of the task with the given id is expanded. Two events
 * are equal when both the id and the flag match, and the hash and text form derive from the same
 * two fields.
 */
package unnamed;

import java.util.UUID;

public final class CardExpansionChangedEvent implements TaskEvent {
    public final UUID taskId;
    public final boolean expanded;

    public CardExpansionChangedEvent(UUID taskId, boolean expanded) {
        // getClass() makes a null taskId fail here with a NullPointerException rather than later
        // in equals or hashCode.
        taskId.getClass();
        this.taskId = taskId;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardExpansionChangedEvent)) {
            return false;
        }
        CardExpansionChangedEvent cardExpansionChangedEvent = (CardExpansionChangedEvent) other;
        return ObjectEquality.areEqual(this.taskId, cardExpansionChangedEvent.taskId) && this.expanded == cardExpansionChangedEvent.expanded;
    }

    @Override
    public final int hashCode() {
        return (this.taskId.hashCode() * 31) + Boolean.hashCode(this.expanded);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("CardExpansionChanged(taskId=").append(this.taskId).append(", expanded="), this.expanded, ')');
    }
}

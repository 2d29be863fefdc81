/*
 * Immutable GoalState value holding an initial id, a selected id and an ApplyFailure; equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.UUID;

public final class ApplyFailedEvent implements GoalState {
    public final UUID initialId;
    public final UUID selectedId;
    public final ApplyFailure failure;

    public ApplyFailedEvent(UUID initialId, UUID selectedId, ApplyFailure failure) {
        // getClass() throws NullPointerException for a null id; failure itself is not checked
        // here.
        initialId.getClass();
        selectedId.getClass();
        this.initialId = initialId;
        this.selectedId = selectedId;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ApplyFailedEvent)) {
                return false;
            } else {
                ApplyFailedEvent event = (ApplyFailedEvent) other;
                if (!ObjectEquality.equalsNullSafe(this.initialId, event.initialId)) {
                    return false;
                } else if (!ObjectEquality.equalsNullSafe(this.selectedId, event.selectedId)) {
                    return false;
                } else {
                    // failure is compared by reference rather than with equals.
                    return this.failure == event.failure;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The initial id's hash times 31 is mixed with the selected id by ErrorReporter.mixObject,
        // and the failure's hash is added on top.
        return this.failure.hashCode() + ErrorReporter.mixObject(this.initialId.hashCode() * 31, 31, this.selectedId);
    }

    @Override
    public final String toString() {
        return "ApplyFailed(initialId=" + this.initialId + ", selectedId=" + this.selectedId + ", failure=" + this.failure + ")";
    }
}

/*
 * Immutable pair of goal ids; either may be null. equals and hashCode both handle null, and
 * equality needs both ids to match.
 */
package unnamed;

import java.util.UUID;

/**
 * The task editor's goal picker while open: the goal it opened with and the goal selected now.
 */
public final class GoalSelection implements GoalState {
    public final UUID initialId;
    public final UUID selectedId;

    public GoalSelection(UUID initialId, UUID selectedId) {
        this.initialId = initialId;
        this.selectedId = selectedId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoalSelection)) {
            return false;
        }
        GoalSelection that = (GoalSelection) o;
        // Null matches only null, so GoalSelection(a, null) differs from GoalSelection(a, b).
        return ObjectEquality.areEqual(this.initialId, that.initialId) && ObjectEquality.areEqual(this.selectedId, that.selectedId);
    }

    @Override
    public final int hashCode() {
        // Example: two null ids hash to 0; an initial id hashing to h with a null selection gives
        // 31 * h.
        return 31 * (this.initialId == null ? 0 : this.initialId.hashCode()) + (this.selectedId == null ? 0 : this.selectedId.hashCode());
    }

    @Override
    public final String toString() {
        return "GoalSelection(initialId=" + this.initialId + ", selectedId=" + this.selectedId + ')';
    }
}

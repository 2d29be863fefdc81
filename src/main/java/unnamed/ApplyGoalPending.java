/*
 * Immutable goal picker state whose equals, hashCode and toString all rest on the same three
 * fields, so two pending states with equal ids and the same reason compare and hash alike.
 */
package unnamed;

import java.util.UUID;

/**
 * The task editor's goal picker after the confirmed goal failed to load: still open on the same
 * selection, with the reason.
 */
public final class ApplyGoalPending implements GoalState {
    public final UUID initialId;
    public final UUID selectedId;
    public final GoalLoadFailureReason reason;

    public ApplyGoalPending(UUID initialId, UUID selectedId, GoalLoadFailureReason reason) {
        this.initialId = initialId;
        this.selectedId = selectedId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyGoalPending)) {
            return false;
        }
        ApplyGoalPending that = (ApplyGoalPending) o;
        // Null ids are compared through ObjectEquality; the reason is compared by reference.
        return ObjectEquality.areEqual(this.initialId, that.initialId) && ObjectEquality.areEqual(this.selectedId, that.selectedId) && this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // A null id counts as 0; with both ids null the result stays 0, so the hash is just the
        // reason's hash h (31 * 0 + h).
        int result = this.initialId == null ? 0 : this.initialId.hashCode();
        result = 31 * result + (this.selectedId == null ? 0 : this.selectedId.hashCode());
        return 31 * result + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyGoalPending(initialId=" + this.initialId + ", selectedId=" + this.selectedId + ", reason=" + this.reason + ')';
    }
}

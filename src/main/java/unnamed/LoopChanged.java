/*
 * Immutable event that wraps the edited repeat rule; two events are equal exactly when
 * ObjectEquality.areEqual holds for their drafts, and the hash and text both come from that same
 * draft.
 */
package unnamed;

/**
 * Task editor event: the task's repeat rule was changed.
 */
public final class LoopChanged implements PlanAvailabilityEvent {
    public final LoopInfoDraft loop;

    public LoopChanged(LoopInfoDraft loop) {
        this.loop = loop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoopChanged)) {
            return false;
        }
        LoopChanged that = (LoopChanged) o;
        return ObjectEquality.areEqual(this.loop, that.loop);
    }

    @Override
    public final int hashCode() {
        // A null loop hashes to 0.
        return this.loop == null ? 0 : this.loop.hashCode();
    }

    @Override
    public final String toString() {
        return "LoopChanged(loop=" + this.loop + ')';
    }
}

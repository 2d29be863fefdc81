/*
 * Value event carrying the edited day rule; equality, hash and text all follow that one draft,
 * which may be null.
 */
package unnamed;

/**
 * Task editor event: the progress task's day rule was changed.
 */
public final class ProgressLoopChanged implements PlanAvailabilityEvent {
    public final LoopInfoDraft loop;

    public ProgressLoopChanged(LoopInfoDraft loop) {
        this.loop = loop;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressLoopChanged)) {
            return false;
        }
        ProgressLoopChanged that = (ProgressLoopChanged) o;
        return ObjectEquality.areEqual(this.loop, that.loop);
    }

    @Override
    public final int hashCode() {
        // A null loop hashes to 0, so two events without a loop hash alike, as equals treats them.
        return this.loop == null ? 0 : this.loop.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressLoopChanged(loop=" + this.loop + ')';
    }
}

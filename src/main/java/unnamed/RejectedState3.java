/*
 * Value object for a rejected widget click, holding a ResultStatus reason and an optional
 * WeekStartSnapshot, which the one-argument constructor leaves null. equals compares reason by
 * reference and the snapshot with null-aware equality. hashCode multiplies the reason's hash by 31
 * and adds the snapshot's hash, or 0. toString renders Rejected(reason=..., currentSnapshot=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RejectedState3 implements WidgetClickResult {
    public final ResultStatus reason;
    public final WeekStartSnapshot currentSnapshot;

    public RejectedState3(ResultStatus reason) {
        this.reason = reason;
        this.currentSnapshot = null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RejectedState3)) {
            return false;
        }
        RejectedState3 rejected = (RejectedState3) object;
        // reason is compared with ==, so two instances match only when they hold the very same
        // ResultStatus object.
        return this.reason == rejected.reason && Intrinsics.areEqual(this.currentSnapshot, rejected.currentSnapshot);
    }

    @Override
    public final int hashCode() {
        // For example, a reason hashing to 2 with a null snapshot gives 2 * 31 + 0 = 62.
        int hash = this.reason.hashCode() * 31;
        WeekStartSnapshot current = this.currentSnapshot;
        return hash + (current == null ? 0 : current.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Rejected(reason=").append(this.reason).append(", currentSnapshot="), this.currentSnapshot, ')');
    }

    public RejectedState3(ResultStatus reason, WeekStartSnapshot currentSnapshot) {
        this.reason = reason;
        this.currentSnapshot = currentSnapshot;
    }
}

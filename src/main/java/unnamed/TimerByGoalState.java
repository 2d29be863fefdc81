/*
 * Holds immutable state for timers grouped by goal: a plan, the expanded ids, a show-all flag, a
 * pending restore snapshot and whether restore admission is open. copy builds a changed copy, with
 * mask bits choosing which fields keep their old values. equals and hashCode cover all five
 * fields, and plan and pendingRestore may be null.
 */
package unnamed;

import java.util.Set;

public final class TimerByGoalState {

    public final TimerPlan plan;
    public final Set expandedIds;
    public final boolean showAll;
    public final TimerByGoalRestoreSnapshot pendingRestore;
    public final boolean restoreAdmissionOpen;

    public TimerByGoalState(TimerPlan plan, Set expandedIds, boolean showAll, TimerByGoalRestoreSnapshot pendingRestore, boolean restoreAdmissionOpen) {
        expandedIds.getClass();
        this.plan = plan;
        this.expandedIds = expandedIds;
        this.showAll = showAll;
        this.pendingRestore = pendingRestore;
        this.restoreAdmissionOpen = restoreAdmissionOpen;
    }

    /**
     * Bits 1, 2, 4 and 8 keep plan, expandedIds, showAll and pendingRestore from the old state
     * instead of the passed values. For example, mask 6 takes the passed plan and pendingRestore
     * while keeping the old expandedIds and showAll.
     */
    public static TimerByGoalState copy(TimerByGoalState state, TimerPlan plan, Set expandedIds, boolean showAll, TimerByGoalRestoreSnapshot pendingRestore, int mask) {
        if ((mask & 1) != 0) {
            plan = state.plan;
        }

        if ((mask & 2) != 0) {
            expandedIds = state.expandedIds;
        }

        if ((mask & 4) != 0) {
            showAll = state.showAll;
        }

        if ((mask & 8) != 0) {
            pendingRestore = state.pendingRestore;
        }

        // restoreAdmissionOpen has no parameter. Without bit 16 it becomes false, so every copy
        // closes admission unless the caller keeps the old value with bit 16.
        boolean restoreAdmissionOpen;
        if ((mask & 16) != 0) {
            restoreAdmissionOpen = state.restoreAdmissionOpen;
        } else {
            restoreAdmissionOpen = false;
        }

        // With mask 0 no field of state is read earlier, so this check is what rejects a null
        // state in that case. expandedIds must be non-null once the mask has been applied.
        state.getClass();
        expandedIds.getClass();
        return new TimerByGoalState(plan, expandedIds, showAll, pendingRestore, restoreAdmissionOpen);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimerByGoalState)) {
            return false;
        } else {
            TimerByGoalState other = (TimerByGoalState) o;
            if (!ObjectEquality.equalsNullSafe(this.plan, other.plan)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.expandedIds, other.expandedIds)) {
                return false;
            } else if (this.showAll != other.showAll) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.pendingRestore, other.pendingRestore)) {
                return false;
            } else {
                return this.restoreAdmissionOpen == other.restoreAdmissionOpen;
            }
        }
    }

    @Override
    public final int hashCode() {
        int restoreHash = 0;
        TimerPlan plan = this.plan;
        int result;
        if (plan == null) {
            result = 0;
        } else {
            result = plan.hashCode();
        }

        result = HashCombiner.hashSet(this.expandedIds, result * 31, 31);
        result = HashCombiner.hashBoolean(result, 31, this.showAll);
        TimerByGoalRestoreSnapshot pendingRestore = this.pendingRestore;
        if (pendingRestore != null) {
            restoreHash = pendingRestore.hashCode();
        }

        // A null plan and a null pendingRestore each contribute 0 to the hash.
        result = (result + restoreHash) * 31;
        return Boolean.hashCode(this.restoreAdmissionOpen) + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("TimerByGoalState(plan=").append(plan)
                .append(", expandedIds=").append(expandedIds).append(", showAll=").append(showAll)
                .append(", pendingRestore=").append(pendingRestore).append(", restoreAdmissionOpen="), restoreAdmissionOpen, ')');
    }
}

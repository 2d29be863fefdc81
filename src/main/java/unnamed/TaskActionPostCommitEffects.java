/*
 * Value object holding an optional UUID, a set of task ids and a list of goal ids, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class TaskActionPostCommitEffects {

    public final UUID lastDayTaskId;


    public final Set quantityDoneTaskIds;

    public final List goalIds;

    public TaskActionPostCommitEffects(UUID lastDayTaskId, final Set quantityDoneTaskIds, final List goalIds, final int n) {
        // Bits of n replace the arguments with defaults: bit 1 nulls lastDayTaskId, bit 2 uses an
        // empty set and bit 4 an empty list. With n = 6 only the given UUID is kept.
        if ((n & 0x1) != 0x0) {
            lastDayTaskId = null;
        }
        Object emptySet = quantityDoneTaskIds;
        if ((n & 0x2) != 0x0) {
            emptySet = EmptySet.INSTANCE;
        }
        Object emptyList = goalIds;
        if ((n & 0x4) != 0x0) {
            emptyList = EmptyList.INSTANCE;
        }
        this.lastDayTaskId = lastDayTaskId;
        this.quantityDoneTaskIds = (Set) emptySet;
        this.goalIds = (List) emptyList;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TaskActionPostCommitEffects) {
                final TaskActionPostCommitEffects taskActionPostCommitEffects = (TaskActionPostCommitEffects) o;
                // lastDayTaskId is compared with ObjectEquality.equalsNullSafe because it can be
                // null; the collections use their own equals.
                if (ObjectEquality.equalsNullSafe(this.lastDayTaskId, taskActionPostCommitEffects.lastDayTaskId) && this.quantityDoneTaskIds.equals(taskActionPostCommitEffects.quantityDoneTaskIds) && this.goalIds.equals(taskActionPostCommitEffects.goalIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        final UUID lastDayTaskId = this.lastDayTaskId;
        int hashCode;
        // A null lastDayTaskId contributes 0. HashCombiner.combine then folds in the set before
        // the goalIds hash is added.
        if (lastDayTaskId == null) {
            hashCode = 0;
        } else {
            hashCode = lastDayTaskId.hashCode();
        }
        final int combined = HashCombiner.combine(this.quantityDoneTaskIds, hashCode * 31, 31);
        return this.goalIds.hashCode() + combined;
    }


    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("TaskActionPostCommitEffects(lastDayTaskId=").append(this.lastDayTaskId).append(", quantityDoneTaskIds=").append(this.quantityDoneTaskIds).append(", goalIds=");
        return HashCombiner.appendAndClose(append, this.goalIds, ')');
    }
}

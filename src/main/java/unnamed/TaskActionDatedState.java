/*
 * Immutable value holding a check-in count with done and skipped flags, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

public final class TaskActionDatedState {
    public final int checkInCount;
    public final boolean isDone;
    public final boolean isSkipped;

    public TaskActionDatedState(int checkInCount, boolean isDone, boolean isSkipped) {
        this.checkInCount = checkInCount;
        this.isDone = isDone;
        this.isSkipped = isSkipped;
    }

    /**
     * Copy helper driven by a bit mask: bit 1 keeps checkInCount, bit 2 keeps isDone and bit 4
     * keeps isSkipped, and otherwise the passed value is used. Example: mask 5 keeps the count and
     * isSkipped from state and forces isDone to true.
     */
    public static TaskActionDatedState copy(TaskActionDatedState state, int checkInCount, boolean isSkipped, int mask) {
        // isDone has no parameter, so any mask without bit 2 yields a done state.
        boolean isDone = true;
        if ((mask & 1) != 0) {
            checkInCount = state.checkInCount;
        }
        if ((mask & 2) != 0) {
            isDone = state.isDone;
        }
        if ((mask & 4) != 0) {
            isSkipped = state.isSkipped;
        }
        return new TaskActionDatedState(checkInCount, isDone, isSkipped);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionDatedState)) {
            return false;
        }

        TaskActionDatedState other = (TaskActionDatedState) obj;
        return this.checkInCount == other.checkInCount &&
               this.isDone == other.isDone &&
               this.isSkipped == other.isSkipped;
    }

    @Override
    public final int hashCode() {
        int count = Integer.hashCode(this.checkInCount);
        int result = HashCombiner.combine(count * 31, 31, this.isDone);
        return Boolean.hashCode(this.isSkipped) + result;
    }

    @Override
    public final String toString() {
        return ErrorReporter.finish(new StringBuilder("TaskActionDatedState(checkInCount=").append(this.checkInCount)
                .append(", isDone=").append(this.isDone).append(", isSkipped="), this.isSkipped, ')');
    }
}

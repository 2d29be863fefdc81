/*
 * Value pairing a task loop type with a flag for pro-only availability. Equality compares the loop
 * type by reference and the flag by value.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopType;

public final class TaskLoopOption {
    public final TaskLoopType loopType;
    public final boolean proOnly;

    public TaskLoopOption(TaskLoopType loopType2, boolean proOnly2) {
        // A null loop type throws NullPointerException here. This check keeps `hashCode` from
        // failing later.
        loopType2.getClass();
        this.loopType = loopType2;
        this.proOnly = proOnly2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TaskLoopOption)) {
            return false;
        }

        TaskLoopOption option = (TaskLoopOption) other;

        if (this.loopType != option.loopType) {
            return false;
        }

        return this.proOnly == option.proOnly;
    }

    @Override
    public final int hashCode() {
        // `Boolean.hashCode` is 1231 for true and 1237 for false, so the result is
        // `loopType.hashCode() * 31` plus one of those.
        return Boolean.hashCode(this.proOnly) + (this.loopType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TaskLoopOption(loopType=" + this.loopType + ", proOnly=" + this.proOnly + ')';
    }
}

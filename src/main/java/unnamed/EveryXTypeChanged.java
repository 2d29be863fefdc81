/*
 * Task-loop action that reports a new every-X type. Equality compares the wrapped value by
 * reference, hashCode delegates to it, and toString shows it as EveryXTypeChanged(everyXType=...).
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;

public final class EveryXTypeChanged implements TaskLoopAction {
    public final TaskLoopEveryXType everyXType;

    public EveryXTypeChanged(TaskLoopEveryXType taskLoopEveryXType) {
        this.everyXType = taskLoopEveryXType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EveryXTypeChanged)) {
            return false;
        }
        return this.everyXType == ((EveryXTypeChanged) other).everyXType;
    }

    @Override
    public final int hashCode() {
        return this.everyXType.hashCode();
    }

    @Override
    public final String toString() {
        return "EveryXTypeChanged(everyXType=" + this.everyXType + ")";
    }
}

/*
 * TaskLoopAction that selects one non-null TaskLoopType, with equality, hash and text form all
 * based on that single value.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopType;

public final class SelectLoopType implements TaskLoopAction {
    public final TaskLoopType loopType;

    public SelectLoopType(TaskLoopType taskLoopType) {
        // getClass throws NullPointerException for null, so hashCode can always call
        // loopType.hashCode().
        taskLoopType.getClass();
        this.loopType = taskLoopType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLoopType)) {
            return false;
        }
        // Compares by reference, so two actions are equal only when they hold the same
        // TaskLoopType instance.
        return this.loopType == ((SelectLoopType) obj).loopType;
    }

    @Override
    public final int hashCode() {
        return this.loopType.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectLoopType(loopType=" + this.loopType + ")";
    }
}

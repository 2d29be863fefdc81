package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DayItemTreeNodesByStatus {

    public final ArrayList doneNodes;

    public final ArrayList skippedNodes;

    public final ArrayList todoNodes;

    /**
     * Stores the caller's lists as given, with no copying or null checks, so later changes to
     * those lists show through this object.
     */
    public DayItemTreeNodesByStatus(ArrayList doneNodes, ArrayList skippedNodes, ArrayList todoNodes) {
        this.doneNodes = doneNodes;
        this.skippedNodes = skippedNodes;
        this.todoNodes = todoNodes;
    }

    public final List getNodesByStatus(TaskStatus taskStatus) {
        switch (taskStatus.ordinal()) {
            case 0: {
                return this.doneNodes;
            }
            case 1: {
                return this.skippedNodes;
            }
            case 2: {
                return this.todoNodes;
            }
            default: {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof DayItemTreeNodesByStatus)) {
                return false;
            }
            DayItemTreeNodesByStatus dayItemTreeNodesByStatus = (DayItemTreeNodesByStatus)object;
            if (!this.doneNodes.equals(dayItemTreeNodesByStatus.doneNodes)
                || !this.skippedNodes.equals(dayItemTreeNodesByStatus.skippedNodes)
                || !this.todoNodes.equals(dayItemTreeNodesByStatus.todoNodes)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.todoNodes.hashCode() + ((this.skippedNodes.hashCode() + this.doneNodes.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayItemTreeNodesByStatus(doneNodes=");
        sb.append(this.doneNodes);
        sb.append(", skippedNodes=");
        sb.append(this.skippedNodes);
        sb.append(", todoNodes=");
        return HashCombiner.appendListAndClose(sb, this.todoNodes, ')');
    }
}

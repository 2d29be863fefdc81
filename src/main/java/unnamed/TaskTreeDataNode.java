/*
 * Value pairing a DetailTaskTree with the list of its descendant nodes. Both parts are required
 * and both take part in equality and hashing.
 */
package unnamed;

import java.util.List;

public final class TaskTreeDataNode {
    public final DetailTaskTree detailTaskTree;
    public final List descendantNodes;

    public TaskTreeDataNode(DetailTaskTree detailTaskTree, List list) {
        // getClass on each argument throws NullPointerException early, and hashCode relies on both
        // being non-null.
        detailTaskTree.getClass();
        list.getClass();
        this.detailTaskTree = detailTaskTree;
        this.descendantNodes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskTreeDataNode) {
                TaskTreeDataNode taskTreeDataNode = (TaskTreeDataNode) obj;
                if (ObjectEquality.equalsNullSafe(this.detailTaskTree, taskTreeDataNode.detailTaskTree) && ObjectEquality.equalsNullSafe(this.descendantNodes, taskTreeDataNode.descendantNodes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a tree hash of 2 and a list hash of 5 give 2*31+5 = 67.
        return this.descendantNodes.hashCode() + (this.detailTaskTree.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string labels the value as CompleteTaskTreeDataNode.
        return ErrorReporter.appendListAndClose(new StringBuilder("CompleteTaskTreeDataNode(detailTaskTree=").append(this.detailTaskTree)
                .append(", descendantNodes="), this.descendantNodes, ')');
    }
}

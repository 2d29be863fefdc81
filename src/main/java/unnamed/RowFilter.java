package unnamed;

/**
 * What TaskForest hands back for each tree node it visits, by kind: 0 the node itself (the
 * task-id index of a sorted forest), 1 a TaskEntry with the node's depth and whether it is the
 * last row of its tree (a day's rows).
 */
public final class RowFilter {
    public final int kind;

    public RowFilter(int kind) {
        this.kind = kind;
    }

    public final Object rowFor(PendingItems node, int level, boolean isLast) {
        if (this.kind == 0) {
            return node;
        }
        return new TaskEntry(node.parent, level, isLast);
    }
}

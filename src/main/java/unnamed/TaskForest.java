package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A forest of task trees (PendingItems: a task and its child trees), as AndroidUtils.buildTaskForest
 * groups a flat task list. Walks are depth first, each node before its children.
 */
public final class TaskForest {
    public final List trees;

    public TaskForest(List trees) {
        this.trees = trees;
    }

    /** The rows of every tree, in tree order; each tree's last row is marked. */
    public final List collect(RowFilter filter) {
        ArrayList rows = new ArrayList();
        for (Object tree : this.trees) {
            PendingItems root = (PendingItems) tree;
            rows.addAll(flatten(root, 0, lastNodeOf(root).parent.task.getId(), filter));
        }
        return rows;
    }

    /**
     * The rows of one tree in pre-order, the root at level and its children one deeper. The row
     * of the task whose id is lastId is marked as the tree's last.
     */
    public static List flatten(PendingItems tree, int level, UUID lastId, RowFilter filter) {
        ArrayList rows = new ArrayList();
        Object row = filter.rowFor(tree, level, tree.parent.task.getId().equals(lastId));
        if (row != null) {
            rows.add(row);
        }
        for (Object child : tree.items) {
            rows.addAll(flatten((PendingItems) child, level + 1, lastId, filter));
        }
        return rows;
    }

    /** The last node of the tree in pre-order: the last child's last child, down to a leaf. */
    public static PendingItems lastNodeOf(PendingItems tree) {
        PendingItems node = tree;
        while (!node.items.isEmpty()) {
            node = (PendingItems) node.items.get(node.items.size() - 1);
        }
        return node;
    }
}

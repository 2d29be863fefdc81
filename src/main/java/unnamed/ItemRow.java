package unnamed;

import java.util.UUID;

/**
 * A task row of the done goal's task list: the task's tree node (with its subtasks as children)
 * and the row's stable id.
 */
public final class ItemRow extends ListItem {
    public final TaskTreeNode node;
    public final long key;

    public ItemRow(TaskRowModel model) {
        this.node = nodeOf(model.task);
        UUID id = model.task.task.getId();
        // Stable ids are FNV-style hashes of the task id, as the completed goals list makes them.
        long key = (0xcbf29ce484222768L ^ (id.getMostSignificantBits() ^ id.getLeastSignificantBits())) * 1099511628211L;
        this.key = key == -1L ? Long.MIN_VALUE : key;
    }

    private static TaskTreeNode nodeOf(DetailTaskTree tree) {
        TaskTreeNode node = new TaskTreeNode(tree);
        for (Object child : tree.children) {
            node.children.add(nodeOf((DetailTaskTree) child));
        }
        return node;
    }
}

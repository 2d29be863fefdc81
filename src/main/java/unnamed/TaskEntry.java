package unnamed;

/**
 * One task of a day's task tree, flattened: the task, its depth in the tree (position, 0 for a
 * root) and whether it is the tree's last row (highlighted). TaskForest.flatten builds these
 * through RowFilter 1; ViewModelLazy.buildDayRows turns them into day rows.
 */
public final class TaskEntry {
    public final DetailTaskTree node;
    public final int position;
    public final boolean highlighted;

    public TaskEntry(DetailTaskTree node, int position, boolean highlighted) {
        this.node = node;
        this.position = position;
        this.highlighted = highlighted;
    }
}

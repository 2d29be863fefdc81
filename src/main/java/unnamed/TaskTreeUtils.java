package unnamed;

/** Counts over task trees. */
public abstract class TaskTreeUtils {
    /** The number of the tree's subtasks at every depth. */
    public static int subtaskCount(DetailTaskTree tree) {
        return tree.descendants().size();
    }
}

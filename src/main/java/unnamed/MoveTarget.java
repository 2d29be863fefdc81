package unnamed;

/**
 * The earlier holder a task relates to, and how (ListFactory.findRelatedTasks).
 */
public final class MoveTarget {
    public final TaskHolder holder;
    public final TaskMoveRelation relation;

    public MoveTarget(TaskHolder holder, TaskMoveRelation relation) {
        this.holder = holder;
        this.relation = relation;
    }
}

package unnamed;

/**
 * How a goal's tasks are sorted, stored in goal_table.taskSortType by orderType: 1 to 9 are the
 * shared instances, any other number a CustomTaskSortDbType carrying it.
 */
public abstract class TaskSortDbType {
    public final int orderType;

    public TaskSortDbType(int orderType) {
        this.orderType = orderType;
    }
}

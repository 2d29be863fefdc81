/*
 * Bundles six collaborators for task actions: query and mutation sync repositories, a check-in
 * interactor, a schedule repository, a quantity manager and a quantity port. Equality and hashing
 * cover all six.
 */
package unnamed;

public final class TaskActionPorts {
    public final ScheduleRepository actionLogMutation;
    public final TaskSyncRepository mutation;
    public final TaskSyncRepository query;
    public final TaskQuantityPort quantity;
    public final TaskQuantityManager quantityLog;
    public final CheckInInteractor statusMutation;

    /**
     * query and mutation have the same type, TaskSyncRepository, so swapping them still compiles.
     * They must be passed in the order query, then mutation.
     */
    public TaskActionPorts(TaskSyncRepository query, TaskSyncRepository mutation, CheckInInteractor statusMutation, ScheduleRepository actionLogMutation, TaskQuantityManager quantityLog, TaskQuantityPort quantity) {
        this.query = query;
        this.mutation = mutation;
        this.statusMutation = statusMutation;
        this.actionLogMutation = actionLogMutation;
        this.quantityLog = quantityLog;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every port is compared through ObjectEquality in constructor order, and the check stops
        // at the first difference.
        return (obj instanceof TaskActionPorts) && ObjectEquality.equalsNullSafe(this.query, ((TaskActionPorts) obj).query) && ObjectEquality.equalsNullSafe(this.mutation, ((TaskActionPorts) obj).mutation) && ObjectEquality.equalsNullSafe(this.statusMutation, ((TaskActionPorts) obj).statusMutation) && ObjectEquality.equalsNullSafe(this.actionLogMutation, ((TaskActionPorts) obj).actionLogMutation) && ObjectEquality.equalsNullSafe(this.quantityLog, ((TaskActionPorts) obj).quantityLog) && ObjectEquality.equalsNullSafe(this.quantity, ((TaskActionPorts) obj).quantity);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so every port must be non-null for hashing.
        int result = this.query.hashCode();
        int result2 = ((result * 31) + this.mutation.hashCode()) * 31;
        // Applies a multiplier of 31 at each step over query, mutation, statusMutation,
        // actionLogMutation, quantityLog and quantity, in that order.
        return ((((((result2 + this.statusMutation.hashCode()) * 31) + this.actionLogMutation.hashCode()) * 31) + this.quantityLog.hashCode()) * 31) + this.quantity.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is TaskActionTaskPorts rather than the class name, so searches in the
        // logs should use that prefix.
        return "TaskActionTaskPorts(query=" + this.query + ", mutation=" + this.mutation + ", statusMutation=" + this.statusMutation + ", actionLogMutation=" + this.actionLogMutation + ", quantityLog=" + this.quantityLog + ", quantity=" + this.quantity + ')';
    }
}

package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The task-details sheet's route arguments (NavRoutes.taskDetailsRoute; WidgetHelper.openRouteFragment
 * builds them): the task's id as text, and whether the sheet offers the way on to the task's goal
 * (MainActivity's sheet does; the goal screens' own sheets do not).
 */
public final class TaskDetailsRouteKey {
    public static final Companion Companion = new Companion();
    public final String taskId;
    public final boolean showViewGoalDetails;

    public TaskDetailsRouteKey(String taskId, boolean showViewGoalDetails) {
        this.taskId = taskId;
        this.showViewGoalDetails = showViewGoalDetails;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TaskDetailsRouteKey && ObjectEquality.areEqual(this.taskId, ((TaskDetailsRouteKey) other).taskId)
                && this.showViewGoalDetails == ((TaskDetailsRouteKey) other).showViewGoalDetails);
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode() * 31 + Boolean.hashCode(this.showViewGoalDetails);
    }

    @Override
    public final String toString() {
        return "TaskDetailsRouteKey(taskId=" + this.taskId + ", showViewGoalDetails=" + this.showViewGoalDetails + ")";
    }

    /** Hands out the serializer the route spec encodes and decodes the payload with. */
    public static final class Companion {
        public final KSerializer serializer() {
            return TaskDetailsRouteKeySerializer.INSTANCE;
        }
    }
}

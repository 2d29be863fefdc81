package unnamed;

import java.util.UUID;

/**
 * The goal-details task row an action was made for: the screen's route generation then, the
 * task, and the task's version then. GoalDetailsViewModel.isTaskValid accepts it only while the
 * task still has that version.
 */
public final class RouteTarget {
    public final long routeGeneration;
    public final UUID taskId;
    public final long version;

    public RouteTarget(long routeGeneration, UUID taskId, long version) {
        this.routeGeneration = routeGeneration;
        this.taskId = taskId;
        this.version = version;
    }
}

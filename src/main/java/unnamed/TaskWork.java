package unnamed;

/**
 * The task editor's effects, run outside its lock: LoadEvent, GoalLoadRequest, FollowUpRequest and
 * SaveTaskRequest.
 */
public interface TaskWork {
}

package unnamed;

/**
 * Role types of GoalTodoFragment, imported one by one; the top-level classes of the same names
 * play other roles.
 */
public final class GoalTodoFragmentTypes {
    private GoalTodoFragmentTypes() {
    }

    /**
     * A to-do card's task action stamped with the route version it was taken at and its request
     * tag (GoalTodoFragment.dispatchTaskAction), for the goal details reducer.
     */
    public static final class TaskActionRequest {
        public final long version;
        public final String tag;
        public final TaskAction action;

        public TaskActionRequest(long version, String tag, TaskAction action) {
            this.version = version;
            this.tag = tag;
            this.action = action;
        }
    }
}

package unnamed;

/**
 * Nested plain types of TaskCompletionAction, which nothing constructs, imported one by one: the
 * bundle it reads (the goal events and the context the completion is logged from) and the events'
 * task completion. The top-level DependencyBundle is the data graph's bundle, another role.
 */
public final class TaskCompletionActionTypes {
    private TaskCompletionActionTypes() {
    }

    /** The goal events and the context a task completion is logged from. */
    public static final class DependencyBundle {
        public final Object events;
        public final Object context;

        public DependencyBundle(Object events, Object context) {
            this.events = events;
            this.context = context;
        }
    }

    /** Completes the task of a chain; true when it was completed. */
    public interface GoalEventsBus {
        boolean completeTask(LongBitSetChain chain);
    }
}

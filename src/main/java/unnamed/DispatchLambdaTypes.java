package unnamed;

/**
 * The plain types that DispatchLambda's unbuilt kinds 13, 17 and 18 read (a goal-detail row's check effect;
 * kind 16's row host is GoalFlowAdapterTypes' GoalDetailHost). Nothing in the program builds these kinds; each type holds only
 * what DispatchLambda uses.
 */
public final class DispatchLambdaTypes {

    private DispatchLambdaTypes() {
    }

    /** Kind 17: how the row was checked. */
    public static final class GoalDetailState {
        public final ItemCheckMode checkMode;

        public GoalDetailState(ItemCheckMode checkMode) {
            this.checkMode = checkMode;
        }
    }

    /** Kind 18's first value: what holds the owner of a task list (imported there as TimerSnapshot). */
    public abstract static class TimerSnapshot {
        public final TaskItemOwner owner;

        protected TimerSnapshot(TaskItemOwner owner) {
            this.owner = owner;
        }
    }

    /** Kind 18: the task list's owner, whose host screen opens a task. */
    public abstract static class TaskItemOwner {
        public final TaskListHost host;

        protected TaskItemOwner(TaskListHost host) {
            this.host = host;
        }
    }

    /** The owner's host: the repository it shows. */
    public abstract static class TaskListHost {
        public final TaskListRepository repository;

        protected TaskListHost(TaskListRepository repository) {
            this.repository = repository;
        }
    }

    /** The repository's fragment, whose activity's fragment manager opens the task screen. */
    public abstract static class TaskListRepository {
        public final androidx.fragment.app.Fragment dispatcher;

        protected TaskListRepository(androidx.fragment.app.Fragment dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    /**
     * Kind 13's holders in a ComponentContainerHelper (imported there as TaggedHolder): the
     * tertiary one's fragment opens the task screen, the quinary one answers whether the task
     * opens as a template.
     */
    public abstract static class TaggedHolder {
        public final androidx.fragment.app.Fragment controller;

        protected TaggedHolder(androidx.fragment.app.Fragment controller) {
            this.controller = controller;
        }

        public abstract Object invoke();
    }
}

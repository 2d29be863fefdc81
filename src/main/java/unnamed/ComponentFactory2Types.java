package unnamed;

/**
 * The plain type ComponentFactory2's mode 12 builds (nothing in the program builds that mode): the
 * task editor's state holder over the action coordinator, the task updates and the mutation
 * gateway. It holds only what mode 12 hands it.
 */
public final class ComponentFactory2Types {

    private ComponentFactory2Types() {
    }

    /** Mode 12: the task editor's state holder. */
    public static final class StateHolder {
        public final TaskActionCoordinator taskActionCoordinator;
        public final TaskUpdates taskUpdates;
        public final MutationGateway mutationGateway;

        public StateHolder(TaskActionCoordinator taskActionCoordinator, TaskUpdates taskUpdates, MutationGateway mutationGateway) {
            this.taskActionCoordinator = taskActionCoordinator;
            this.taskUpdates = taskUpdates;
            this.mutationGateway = mutationGateway;
        }
    }
}

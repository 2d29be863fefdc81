package unnamed;

/**
 * Holds the timer screen's view model (controller) for the task-start action (ActionRunner 17).
 */
public final class TaskStarterModule {
    public final Object controller;

    public TaskStarterModule(Object controller) {
        this.controller = controller;
    }
}

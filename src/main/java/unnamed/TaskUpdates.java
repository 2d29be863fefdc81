package unnamed;

/**
 * The task updates the task graph holds (DataGraph.taskUpdatesLazy) for ComponentFactory2 mode 12,
 * which nothing builds yet; it holds nothing.
 */
public final class TaskUpdates {
}

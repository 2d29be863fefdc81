package unnamed;

/**
 * Render reason of a refresh after the date changed (the midnight alarm).
 */
public final class TaskScopeStrategyAlt implements RenderReason {
    public static final TaskScopeStrategyAlt instance = new TaskScopeStrategyAlt();

    @Override
    public final String toString() {
        return "TaskScopeStrategyAlt";
    }
}

package unnamed;

/**
 * Render reason of a refresh after the locale changed (or a widget kind's plain refresh).
 */
public final class TaskScopeStrategy implements RenderReason {
    public static final TaskScopeStrategy instance = new TaskScopeStrategy();

    @Override
    public final String toString() {
        return "TaskScopeStrategy";
    }
}

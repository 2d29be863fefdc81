package unnamed;

/**
 * The script runtime's own type behind the name TaskSyncCoordinator (a name other files use for
 * unrelated roles): the call context handed to a value's callMethod. The script values import it
 * one by one.
 */
public final class ScriptValueTypes {

    private ScriptValueTypes() {
    }

    /** The context a script call runs in: the evaluator that resolves its arguments. */
    public static final class TaskSyncCoordinator {
        public final Object evaluator;

        public TaskSyncCoordinator(Object evaluator) {
            this.evaluator = evaluator;
        }
    }
}

package unnamed;

/**
 * The roles DialogActionListener gives two shared names (imported there one by one): the holder
 * the crash-report manager's baseDir carries for the task popup, and the task-card actions host
 * it targets. TimeLogEditContinuation reads the same host.
 */
public final class DialogActionListenerTypes {
    private DialogActionListenerTypes() {
    }

    /** The task popup's holder: the actions host it targets. */
    public static class TaggedHolder2 {
        public final Object target;

        public TaggedHolder2(Object target) {
            this.target = target;
        }
    }

    /**
     * The task-card actions host: the time-log limit source (notifier), the host context, its
     * fragment manager (activity) and its lifecycle scope (queue).
     */
    public static class ViewTransitionManager {
        public final Object notifier;
        public final Object context;
        public final Object activity;
        public final Object queue;

        public ViewTransitionManager(Object notifier, Object context, Object activity, Object queue) {
            this.notifier = notifier;
            this.context = context;
            this.activity = activity;
            this.queue = queue;
        }
    }
}

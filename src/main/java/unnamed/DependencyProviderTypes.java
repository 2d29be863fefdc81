package unnamed;

/**
 * DependencyProvider's role types whose names other classes of the program use for something else.
 */
public final class DependencyProviderTypes {

    private DependencyProviderTypes() {
    }

    /**
     * Kind 6: the TaskActionCoordinator's session sink (DataGraph.taskActionLogDao). The coordinator
     * tells it the session its task actions run under each time its authority advances; it keeps the
     * last one heard, null when no one is signed in.
     */
    public static final class TaskActionLogDao implements SessionSink {
        public volatile ActiveActionSession session;

        @Override
        public final void update(ActiveActionSession session) {
            this.session = session;
        }
    }
}

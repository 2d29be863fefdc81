package unnamed;

/**
 * The task tree's action handlers (BridgeCallbackHolder's task-tree shape): taskHandler takes the
 * task id of a reset expanded card, failureHandler the failure to report. Nothing builds that shape
 * yet.
 */
public final class ActionHandlers {
    public final Object taskHandler;
    public final Object failureHandler;
    public final int flags;
    public final boolean enabled;

    public ActionHandlers(Object taskHandler, Object failureHandler, int flags, boolean enabled) {
        this.taskHandler = taskHandler;
        this.failureHandler = failureHandler;
        this.flags = flags;
        this.enabled = enabled;
    }
}

package unnamed;

/**
 * The measurement component a kind-6 RecordSyncer holds: its work scheduler, which closeAll
 * checks and closes.
 */
public final class AnalyticsController {
    public WorkerScheduler workScheduler;
    public final AnalyticsLoggers loggers = new AnalyticsLoggers();

    public AnalyticsController(WorkerScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    /** The log, as DeviceInfoHandler (runtime.log) and the measurement event merger (runtime.logger) read it. */
    public final AnalyticsLoggers getLog() {
        return this.loggers;
    }

    public final AnalyticsLoggers getLogger() {
        return this.loggers;
    }

    /** A component (the loggers or another part of the runtime) must be created before it is used. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void ensureRegistered(Object component) {
        checkInitialized(component);
    }

    // A component must be created before it is used or closed.
    public static void release(WorkerScheduler component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

package unnamed;

/**
 * The measurement component a kind-6 RecordSyncer holds: its work scheduler, which closeAll
 * checks and closes.
 */
public final class AnalyticsController {
    public WorkerScheduler workScheduler;

    public AnalyticsController(WorkerScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }

    // A component must be created before it is used or closed.
    public static void release(WorkerScheduler component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

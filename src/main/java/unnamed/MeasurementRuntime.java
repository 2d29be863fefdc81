package unnamed;

/**
 * The measurement runtime as its users read it: the log it writes to. The static checks make
 * sure a component was created before it is used.
 */
public final class MeasurementRuntime {
    public final AnalyticsLoggers log;

    public MeasurementRuntime(AnalyticsLoggers log) {
        this.log = log;
    }

    public final AnalyticsLoggers getLogger() {
        return this.log;
    }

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
}

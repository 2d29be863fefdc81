package unnamed;

/** The task editor switched the task to Progress (quantity) mode. */
public final class ProgressOpenedAnalytics implements TaskEditorAnalytics {
    public static final ProgressOpenedAnalytics INSTANCE = new ProgressOpenedAnalytics();

    private ProgressOpenedAnalytics() {
    }

    @Override
    public final String toString() {
        return "ProgressOpenedAnalytics";
    }
}

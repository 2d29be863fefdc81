package unnamed;

/** The task editor turned on counting subtasks into the quantity. */
public final class SubtaskAnalytics implements TaskEditorAnalytics {
    public static final SubtaskAnalytics INSTANCE = new SubtaskAnalytics();

    private SubtaskAnalytics() {
    }

    @Override
    public final String toString() {
        return "SubtaskAnalytics";
    }
}

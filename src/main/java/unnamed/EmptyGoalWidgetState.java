package unnamed;

/** The goal detail widget's content when it shows no goal (WidgetUpdateCoroutine). */
public final class EmptyGoalWidgetState {
    public static final EmptyGoalWidgetState INSTANCE = new EmptyGoalWidgetState();

    private EmptyGoalWidgetState() {
    }
}

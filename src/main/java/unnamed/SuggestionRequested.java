package unnamed;

/**
 * Task editor event: a daily goal suggestion was asked for.
 */
public final class SuggestionRequested implements PlanAvailabilityEvent {
    public static final SuggestionRequested INSTANCE = new SuggestionRequested();

    private SuggestionRequested() {
    }
}

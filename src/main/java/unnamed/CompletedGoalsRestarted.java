package unnamed;

/**
 * The completed-goals store's restart (TaggedDelegate.reduceState kind 11): a new generation with
 * today's clock. CompletedGoalsLoader sends it when the screen's list starts loading.
 */
public final class CompletedGoalsRestarted implements WorkResult {
    public final ClockFacts clockFacts;

    public CompletedGoalsRestarted(ClockFacts clockFacts) {
        clockFacts.getClass();
        this.clockFacts = clockFacts;
    }
}

package unnamed;

/**
 * StatisticsPeriodViewModel's restore outcome when the saved period state is absent; the view
 * model reads the active tab from preferences. PresentState is the readable outcome.
 */
public final class MissingRestoreState {
    public static final MissingRestoreState INSTANCE = new MissingRestoreState();

    @Override
    public final String toString() {
        return "Missing";
    }
}

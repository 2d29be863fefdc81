package unnamed;

/**
 * StatisticsPeriodViewModel's restore outcome when the saved period state is present but
 * unreadable; the view model falls back to DAILY at today. PresentState is the readable outcome.
 */
public final class InvalidRestoreState {
    public static final InvalidRestoreState INSTANCE = new InvalidRestoreState();

    @Override
    public final String toString() {
        return "Invalid";
    }
}

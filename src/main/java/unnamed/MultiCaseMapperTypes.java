package unnamed;

/**
 * The plain types that MultiCaseMapper's unbuilt cases read. Nothing in the program builds a mapper
 * of these cases; each type holds only what the mapper uses.
 */
public final class MultiCaseMapperTypes {

    private MultiCaseMapperTypes() {
    }

    /**
     * Case 19: a statistics page state over the parent StatisticsPeriodViewModel, which the
     * creation extras hold under the parent key (as ClosureFactory 9 reads it).
     */
    public static final class StatisticsPeriodState {
        public static final ExtrasKey KEY = MonthlyStatisticsViewModel.PARENT_KEY;
        public final StatisticsPeriodViewModel parent;

        public StatisticsPeriodState(StatisticsPeriodViewModel parent) {
            this.parent = parent;
        }
    }

    /** Case 7 touches this class's VERSION before logging (the value is not used). */
    public static final class SessionConstants {
        public static final int VERSION = 0;

        private SessionConstants() {
        }
    }
}

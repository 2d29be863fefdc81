package unnamed;

/**
 * Companion of StatisticsPeriod: finds the period for a stored tab value. A value no period has
 * gives DAILY, the first page.
 */
public final class PeriodTypeLookup {
    public static StatisticsPeriod fromValue(int value) {
        for (StatisticsPeriod period : StatisticsPeriod.values()) {
            if (period.value == value) {
                return period;
            }
        }
        return StatisticsPeriod.DAILY;
    }
}

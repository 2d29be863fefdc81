/*
 * An immutable tab choice, compared, hashed and printed by both of its fields.
 */
package unnamed;

/**
 * The statistics tab the main screen opens on, and whether the daily page goes back to today.
 */
public final class Statistics {
    public final StatisticsPeriod period;
    public final boolean resetDailyDateToToday;

    public Statistics(StatisticsPeriod period, boolean resetDailyDateToToday) {
        this.period = period;
        this.resetDailyDateToToday = resetDailyDateToToday;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Statistics)) {
            return false;
        }
        Statistics that = (Statistics) o;
        // period is an enum, so an identity comparison suffices; both period and flag must match
        // for equality.
        return this.period == that.period && this.resetDailyDateToToday == that.resetDailyDateToToday;
    }

    @Override
    public final int hashCode() {
        // period must be non-null here or this throws NullPointerException; Boolean.hashCode adds
        // 1231 for true or 1237 for false to 31 times the period's hash.
        return 31 * this.period.hashCode() + Boolean.hashCode(this.resetDailyDateToToday);
    }

    @Override
    public final String toString() {
        return "Statistics(period=" + this.period + ", resetDailyDateToToday=" + this.resetDailyDateToToday + ')';
    }
}

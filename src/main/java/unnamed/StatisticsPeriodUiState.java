/*
 * An immutable screen state of period, anchor projection and date, compared, hashed and printed by
 * all three.
 */
package unnamed;

/**
 * The statistics screen's UI state: the active page and its anchor with the forward-navigation
 * flag for the day it was made on.
 */
public final class StatisticsPeriodUiState {
    public final StatisticsPeriod period;
    public final StatisticsPeriodAnchorProjection projection;
    public final java.time.LocalDate date;

    public StatisticsPeriodUiState(StatisticsPeriod period, StatisticsPeriodAnchorProjection projection, java.time.LocalDate date) {
        // period and projection are null-checked through getClass(), which throws
        // NullPointerException; date is not checked, so it may be null.
        period.getClass();
        projection.getClass();
        this.period = period;
        this.projection = projection;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsPeriodUiState)) {
            return false;
        }
        StatisticsPeriodUiState other = (StatisticsPeriodUiState) obj;
        // Objects.equals treats two null dates as equal and a null date against a set one as
        // unequal.
        return this.period == other.period && this.projection.equals(other.projection) && java.util.Objects.equals(this.date, other.date);
    }

    @Override
    public final int hashCode() {
        // A null date contributes Objects.hashCode's 0, so the hash is then the period hash times
        // 31 plus the projection hash, all times 31.
        return (this.period.hashCode() * 31 + this.projection.hashCode()) * 31 + java.util.Objects.hashCode(this.date);
    }

    @Override
    public final String toString() {
        return "StatisticsPeriodUiState(period=" + this.period + ", projection=" + this.projection + ", date=" + this.date + ')';
    }
}

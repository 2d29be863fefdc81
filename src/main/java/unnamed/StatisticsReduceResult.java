/*
 * An immutable pair of a selection and its changed flag, compared, hashed and printed by both;
 * selection may be null.
 */
package unnamed;

/**
 * What TimeoutUtilsKt.reduce gives StatisticsPeriodViewModel: the next selection and whether it
 * differs from the one reduced.
 */
public final class StatisticsReduceResult {
    public final StatisticsPeriodSelection selection;
    public final boolean changed;

    public StatisticsReduceResult(StatisticsPeriodSelection selection, boolean changed) {
        this.selection = selection;
        this.changed = changed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsReduceResult)) {
            return false;
        }
        StatisticsReduceResult other = (StatisticsReduceResult) obj;
        // selection may be null, so it goes through ObjectEquality.equalsNullSafe rather than a
        // direct equals call, which would throw on null.
        return ObjectEquality.equalsNullSafe(this.selection, other.selection) && this.changed == other.changed;
    }

    @Override
    public final int hashCode() {
        // Example: a null selection with changed false gives 0 * 31 + 1237 = 1237; with changed
        // true it gives 0 + 1231 = 1231.
        return (this.selection == null ? 0 : this.selection.hashCode()) * 31 + Boolean.hashCode(this.changed);
    }

    @Override
    public final String toString() {
        return "StatisticsReduceResult(selection=" + this.selection + ", changed=" + this.changed + ')';
    }
}

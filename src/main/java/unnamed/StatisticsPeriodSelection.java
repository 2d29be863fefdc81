/*
 * An immutable value pairing the active period with the per-page anchors, compared, hashed and
 * printed by both.
 */
package unnamed;

/**
 * The statistics screen's selection: the active period page and the anchor of each page.
 */
public final class StatisticsPeriodSelection {
    public final StatisticsPeriod periodType;
    public final StatisticsPeriodAnchors anchors;

    public StatisticsPeriodSelection(StatisticsPeriod periodType, StatisticsPeriodAnchors anchors) {
        // getClass() serves as a null check: a null period or anchors throws NullPointerException
        // before any field is set, so neither field is ever null afterwards.
        periodType.getClass();
        anchors.getClass();
        this.periodType = periodType;
        this.anchors = anchors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsPeriodSelection)) {
            return false;
        }
        StatisticsPeriodSelection other = (StatisticsPeriodSelection) obj;
        return this.periodType == other.periodType && this.anchors.equals(other.anchors);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null by construction, so neither this nor equals needs a null guard.
        return this.periodType.hashCode() * 31 + this.anchors.hashCode();
    }

    @Override
    public final String toString() {
        return "StatisticsPeriodSelection(periodType=" + this.periodType + ", anchors=" + this.anchors + ")";
    }
}

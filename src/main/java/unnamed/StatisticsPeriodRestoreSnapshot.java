/*
 * Holds one restorable statistics-period state as a version number, an active period and its
 * anchors. The constructor rejects null periods and anchors, so `hashCode` and `toString` can use
 * both fields without null checks.
 */
package unnamed;

public final class StatisticsPeriodRestoreSnapshot {
    public final int version;
    public final StatisticsPeriod activePeriod;
    public final StatisticsPeriodAnchors anchors;

    public StatisticsPeriodRestoreSnapshot(int version, StatisticsPeriod statisticsPeriod, StatisticsPeriodAnchors statisticsPeriodAnchors) {
        // `getClass()` throws `NullPointerException` on null, so neither the period nor the
        // anchors may be null.
        statisticsPeriod.getClass();
        statisticsPeriodAnchors.getClass();
        this.version = version;
        this.activePeriod = statisticsPeriod;
        this.anchors = statisticsPeriodAnchors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsPeriodRestoreSnapshot)) {
            return false;
        }
        StatisticsPeriodRestoreSnapshot statisticsPeriodRestoreSnapshot = (StatisticsPeriodRestoreSnapshot) obj;
        if (this.version != statisticsPeriodRestoreSnapshot.version) {
            return false;
        }
        // The active period is compared by reference, while the anchors go through
        // `ObjectEquality.areEqual`.
        if (this.activePeriod != statisticsPeriodRestoreSnapshot.activePeriod) {
            return false;
        }
        if (ObjectEquality.areEqual(this.anchors, statisticsPeriodRestoreSnapshot.anchors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This equals (31 * version + periodHash) * 31 + anchorsHash. For example, version 2,
        // period hash 5 and anchors hash 7 give (62 + 5) * 31 + 7 = 2084.
        return this.anchors.hashCode() + ((this.activePeriod.hashCode() + Integer.hashCode(this.version) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "StatisticsPeriodRestoreSnapshot(version=" + this.version + ", activePeriod=" + this.activePeriod + ", anchors=" + this.anchors + ")";
    }
}

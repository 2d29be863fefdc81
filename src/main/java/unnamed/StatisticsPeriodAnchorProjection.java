/*
 * Pairs a period anchor of any type with whether navigating to the next period is allowed, with
 * value equality over both fields.
 */
package unnamed;

public final class StatisticsPeriodAnchorProjection {

    public final Object anchor;
    public final boolean canNavigateNext;

    public StatisticsPeriodAnchorProjection(Object anchor, boolean canNavigateNext) {
        this.anchor = anchor;
        this.canNavigateNext = canNavigateNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatisticsPeriodAnchorProjection) {
                StatisticsPeriodAnchorProjection other = (StatisticsPeriodAnchorProjection) obj;
                // anchor is compared with equals, so it must not be null in this object.
                if (!this.anchor.equals(other.anchor) || this.canNavigateNext != other.canNavigateNext) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int anchorHash = this.anchor.hashCode();
        // anchorHash * 31 plus Boolean.hashCode, which is 1231 for true and 1237 for false; for
        // example an anchor hashing to 2 with canNavigateNext true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.canNavigateNext) + anchorHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatisticsPeriodAnchorProjection(anchor=");
        builder.append(this.anchor);
        builder.append(", canNavigateNext=");
        builder.append(this.canNavigateNext);
        builder.append(')');
        return builder.toString();
    }
}

package unnamed;

import java.util.List;

/**
 * The signed-in identity's goals are loaded (SessionSuspendLambda 4, StatisticsPeriodViewModel's
 * anchorFlow): entries are the goals the statistics reports are made from.
 */
public final class ContentReady {
    public final List entries;

    public ContentReady(List entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ContentReady && ObjectEquality.equalsNullSafe(this.entries, ((ContentReady) other).entries));
    }

    @Override
    public final int hashCode() {
        return this.entries == null ? 0 : this.entries.hashCode();
    }
}

/*
 * Pairs the first day of the week with a revision number, so two snapshots holding the same day
 * still differ when their revisions differ.
 */
package unnamed;

import java.time.DayOfWeek;

public final class WeekStartSnapshot
{
    public final DayOfWeek weekStart;
    public final long revision;

    public WeekStartSnapshot(final DayOfWeek weekStart, final long revision) {
        // A null weekStart is rejected with NullPointerException through getClass().
        weekStart.getClass();
        this.weekStart = weekStart;
        this.revision = revision;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeekStartSnapshot)) {
            return false;
        }
        final WeekStartSnapshot weekStartSnapshot = (WeekStartSnapshot)o;
        return this.weekStart == weekStartSnapshot.weekStart && this.revision == weekStartSnapshot.revision;
    }

    @Override
    public final int hashCode() {
        // For example, MONDAY with revision 2 hashes to 2 plus 31 times MONDAY's enum hash, which
        // is identity-based and can differ between runs.
        return Long.hashCode(this.revision) + this.weekStart.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WeekStartSnapshot(value=");
        sb.append(this.weekStart);
        sb.append(", revision=");
        return HashCombiner.appendAndClose(sb, this.revision, ')');
    }
}

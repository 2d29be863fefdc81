package unnamed;

import java.util.Objects;

/**
 * One row of a task's recent quantity-log list (LogItemAdapter view type 0): the log with its day,
 * its title (may be null), and whether it is the first or last row (for the rounded corners).
 */
public final class ProgressItem {
    public final LogItemContent info;
    public final String title;
    public final boolean isFirst;
    public final boolean isLast;

    public ProgressItem(LogItemContent info, String title, boolean isFirst, boolean isLast) {
        this.info = info;
        this.title = title;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressItem)) {
            return false;
        }
        ProgressItem other = (ProgressItem) obj;
        return this.info.equals(other.info) && Objects.equals(this.title, other.title) && this.isFirst == other.isFirst && this.isLast == other.isLast;
    }

    @Override
    public final int hashCode() {
        return ((this.info.hashCode() * 31 + Objects.hashCode(this.title)) * 31 + Boolean.hashCode(this.isFirst)) * 31 + Boolean.hashCode(this.isLast);
    }
}

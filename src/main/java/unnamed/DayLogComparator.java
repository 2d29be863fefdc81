package unnamed;

import java.util.Comparator;

/**
 * Orders two logs of the same task and day: the one written last is the higher, by its last
 * change (updatedAt, or createdAt when it was never changed), then by createdAt. The task tree
 * keeps the highest log per date (TaskTransform 0, ViewModelLazy's per-date records).
 */
public final class DayLogComparator implements Comparator<DayLog> {

    @Override
    public final int compare(DayLog a, DayLog b) {
        long lastA = a.updatedAt != null ? a.updatedAt : a.createdAt;
        long lastB = b.updatedAt != null ? b.updatedAt : b.createdAt;
        if (lastA != lastB) {
            return Long.compare(lastA, lastB);
        }
        return Long.compare(a.createdAt, b.createdAt);
    }
}

package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sort orders, picked by kind: 7 day logs by date (TaskTransform), 9 child task trees by
 * orderIndex, highest first (AndroidUtils.buildChildTree), 20 and 21 map entries by key
 * (AppUtils4's index columns by seqno), 22 goal time buckets by total seconds, largest first
 * (TimerDistributionByDateData), 25 map entries by key (RetryingTaskCoroutine's counters). Typed so
 * that a Kotlin caller infers the element type from the list it sorts.
 */
public final class ObjectPool<T> implements Comparator<T> {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T a, T b) {
        switch (this.kind) {
            case 7:
                return ComparisonsKt.compareValues(((DayLog) a).date, ((DayLog) b).date);
            case 9:
                return Integer.compare(((PendingItems) b).parent.task.getOrderIndex(), ((PendingItems) a).parent.task.getOrderIndex());
            case 22:
                return Integer.compare(((DateBucket) b).totalSeconds, ((DateBucket) a).totalSeconds);
            default:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey());
        }
    }
}

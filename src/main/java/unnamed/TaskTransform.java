/*
 * ResultMapper over a TaskLogIndex's day logs, with behavior picked by kind and an incoming
 * Function0 called once per log. Kind 0 builds a date-keyed map holding the highest-ordered log
 * for each date, skipping undated logs. Any other kind returns a new list of every log, sorted
 * through a TaskComparator wrapped in an ActionDispatcher2 that also receives the callback.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class TaskTransform implements ResultMapper {
    public final int kind;
    public final TaskLogIndex source;

    public TaskTransform(TaskLogIndex taskLogIndex, int i) {
        this.kind = i;
        this.source = taskLogIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 checkpoint = (kotlin.jvm.functions.Function0) obj;
                TaskLogIndex compositeEntry = this.source;
                // A null callback throws NullPointerException before any log is read.
                checkpoint.getClass();
                MapCollector latestByDate = new MapCollector();
                for (DayLog next : (List<DayLog>) compositeEntry.dayLogs) {
                    // The callback runs for every log, including undated ones skipped just below.
                    checkpoint.invoke();
                    LocalDate date = next.date;
                    if (date == null) {
                        continue;
                    }
                    // Only a strictly greater log replaces the stored one, so among logs that
                    // compare equal for a date the first one seen is kept.
                    DayLog current = (DayLog) latestByDate.get(date);
                    // keep only the highest-ordered log per date
                    if (current != null && DayLogOrdering.COMPARATOR.compare(next, current) <= 0) {
                        continue;
                    }
                    latestByDate.put(date, next);
                }
                return latestByDate.build();
            default:
                kotlin.jvm.functions.Function0 checkpoint2 = (kotlin.jvm.functions.Function0) obj;
                TaskLogIndex compositeEntry2 = this.source;
                checkpoint2.getClass();
                ObjectPool pool = new ObjectPool(7);
                DayLogComparator comparator = DayLogOrdering.COMPARATOR;
                comparator.getClass();
                TaskComparator taskComparator = new TaskComparator(pool, 3, comparator);
                List entries = compositeEntry2.dayLogs;
                // Presized copy of the logs; sortWith reorders this copy in place and leaves
                // dayLogs in its original order.
                ArrayList result = new ArrayList(entries.size());
                for (DayLog next2 : (List<DayLog>) entries) {
                    // The callback runs once per copied log before the sort begins.
                    checkpoint2.invoke();
                    result.add(next2);
                }
                ActionDispatcher2 dispatcher = new ActionDispatcher2(checkpoint2, 1, taskComparator);
                kotlin.collections.CollectionsKt.sortWith(result, new ComparatorAdapter(3, dispatcher));
                return result;
        }
    }
}

/*
 * Computes a task's quantity progress from its logs in one of two ways, picked by the ordinal of
 * the info's calculation type. Ordinal 0 accumulates: the start value plus the sum of values
 * logged within the date range. Ordinal 1 takes the most recent reading: it finds a day through
 * the data source, then the log on that day with the newest timestamp, and falls back to the start
 * value when no day, log or value is found. The time provider is passed along to every data source
 * call.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

import java.time.LocalDate;
import java.util.Iterator;

public final class TaskQuantityProgressCalculator {
    public final TaskLogIndex dataSource;

    public TaskQuantityProgressCalculator(TaskLogIndex dataSource) {
        dataSource.getClass();
        this.dataSource = dataSource;
    }

    public final double calculateProgress(TaskQuantityInfo quantityInfo, ObjectPair dateRange, kotlin.jvm.functions.Function0 nowMillisProvider) {
        quantityInfo.getClass();
        TaskQuantityProgressCalculationType type = quantityInfo.getProgressCalculationType();
        int ordinal = type.ordinal();
        TaskLogIndex dataSource = this.dataSource;
        switch (ordinal) {
            case 0:
                double startValue = quantityInfo.getStartValue();
                // Example: a start value of 10 with logs of 3 and 5 inside the range gives 18.
                return dataSource.sumLoggedValues(nowMillisProvider, new DateRangePredicate(new DateRange((LocalDate) dateRange.first, (LocalDate) dateRange.second), 3)) + startValue;
            case 1:
                // ProgressLambda(9) carries this calculator, the time provider and the date range
                // as the condition the data source uses to pick the day.
                DayLog dayLog = dataSource.findDay(nowMillisProvider, new ProgressLambda(this, nowMillisProvider, dateRange, 9));
                if (dayLog != null) {
                    Iterator it = dataSource.findLogs(dayLog, nowMillisProvider).iterator();
                    Object latest;
                    if (!it.hasNext()) {
                        latest = null;
                    } else {
                        latest = it.next();
                        if (it.hasNext()) {
                            TaskQuantityLog firstLog = (TaskQuantityLog) latest;
                            nowMillisProvider.invoke();
                            Long lastUpdated = firstLog.getLastUpdatedAt();
                            // A log's timestamp is lastUpdatedAt when present and createdAt
                            // otherwise, so an older log that was edited later can count as the
                            // newest.
                            long latestTimestamp = lastUpdated != null ? lastUpdated.longValue() : firstLog.getCreatedAt();
                            do {
                                Object next = it.next();
                                TaskQuantityLog nextLog = (TaskQuantityLog) next;
                                nowMillisProvider.invoke();
                                Long nextLastUpdated = nextLog.getLastUpdatedAt();
                                long timestamp = nextLastUpdated != null ? nextLastUpdated.longValue() : nextLog.getCreatedAt();
                                // Strict less-than keeps the first-seen log on ties; timestamps
                                // 100, 200, 200 pick the second log.
                                if (latestTimestamp < timestamp) {
                                    latest = next;
                                    latestTimestamp = timestamp;
                                }
                            } while (it.hasNext());
                        }
                    }
                    TaskQuantityLog latestLog = (TaskQuantityLog) latest;
                    // A newest log without a logged value falls back to the start value, just as a
                    // missing day or an empty log list does.
                    Double loggedValue = latestLog != null ? latestLog.getLoggedValue() : null;
                    if (loggedValue != null) {
                        return loggedValue.doubleValue();
                    }
                }
                return quantityInfo.getStartValue();
            default:
                ErrorThrower.throwDefault();
                return 0.0d;
        }
    }
}

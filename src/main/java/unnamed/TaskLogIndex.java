package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * A task's logs (DetailTaskTree.getLogs()): its day logs (the action logs, DayLog), its time logs
 * and its quantity logs, each quantity log belonging to the day log whose id it names. The derived
 * views are computed once; those that take a checkpoint call it once per log they visit.
 */
public final class TaskLogIndex {
    public final List dayLogs;
    public final List timeLogs;
    public final List quantityLogs;
    /** date -> the highest day log of that date (TaskTransform 0). */
    public final CheckpointCache dayLogCache;
    /** The day logs by date, each date's logs in DayLogOrdering (TaskTransform 1). */
    public final CheckpointCache sortedDayLogs;
    /** day log id -> its quantity logs, in list order. */
    public final Lazy logsByDayLogId;
    /** Each sorted day log with its quantity logs (ScheduleEntryHolder). */
    public final Lazy logDaysLazy;
    /** The number of dates that hold a day log. */
    public final Lazy logCountLazy;
    public final Lazy logTree;

    public TaskLogIndex(List dayLogs, List timeLogs, List quantityLogs) {
        this.dayLogs = dayLogs;
        this.timeLogs = timeLogs;
        this.quantityLogs = quantityLogs;
        this.dayLogCache = new CheckpointCache(new TaskTransform(this, 0));
        this.sortedDayLogs = new CheckpointCache(new TaskTransform(this, 1));
        this.logsByDayLogId = LazyKt.lazy(this::groupQuantityLogs);
        this.logDaysLazy = LazyKt.lazy(this::buildLogDays);
        this.logCountLazy = LazyKt.lazy(() -> ((Map) this.dayLogCache.compute(new SingletonFactory(7))).size());
        this.logTree = LazyKt.lazy(() -> new TaskLogTree(this));
    }

    private Map groupQuantityLogs() {
        LinkedHashMap byDayLogId = new LinkedHashMap();
        for (Object item : this.quantityLogs) {
            TaskQuantityLog log = (TaskQuantityLog) item;
            List logs = (List) byDayLogId.get(log.getTaskActionLogId());
            if (logs == null) {
                logs = new ArrayList();
                byDayLogId.put(log.getTaskActionLogId(), logs);
            }
            logs.add(log);
        }
        return byDayLogId;
    }

    private List buildLogDays() {
        Function0 checkpoint = new SingletonFactory(7);
        ArrayList days = new ArrayList();
        for (Object day : getSortedDayLogs(checkpoint)) {
            days.add(new ScheduleEntryHolder((DayLog) day, findLogs((DayLog) day, checkpoint)));
        }
        return days;
    }

    public final List getSortedDayLogs(Function0 checkpoint) {
        return (List) this.sortedDayLogs.compute(checkpoint);
    }

    /** The quantity logs of one day log. */
    public final List findLogs(DayLog day, Function0 checkpoint) {
        checkpoint.invoke();
        List logs = (List) ((Map) this.logsByDayLogId.getValue()).get(day.id);
        return logs != null ? logs : EmptyList.INSTANCE;
    }

    /** The latest day log (by date, then DayLogOrdering) that the predicate accepts, or null. */
    public final DayLog findDay(Function0 checkpoint, Function1 predicate) {
        List sorted = getSortedDayLogs(checkpoint);
        ListIterator iterator = sorted.listIterator(sorted.size());
        while (iterator.hasPrevious()) {
            DayLog day = (DayLog) iterator.previous();
            checkpoint.invoke();
            if ((Boolean) predicate.invoke(day)) {
                return day;
            }
        }
        return null;
    }

    /** The sum of selector over every quantity log. */
    public final double sumBy(Function0 checkpoint, Function1 selector) {
        double sum = 0.0;
        for (Object log : this.quantityLogs) {
            checkpoint.invoke();
            sum += ((Number) selector.invoke(log)).doubleValue();
        }
        return sum;
    }

    /** The logged values of the quantity logs of every day log that dayPredicate accepts. */
    public final double sumLoggedValues(Function0 checkpoint, Function1 dayPredicate) {
        double sum = 0.0;
        for (Object day : this.dayLogs) {
            checkpoint.invoke();
            if ((Boolean) dayPredicate.invoke(day)) {
                for (Object log : findLogs((DayLog) day, checkpoint)) {
                    sum += ((TaskQuantityLog) log).getLoggedValue();
                }
            }
        }
        return sum;
    }
}

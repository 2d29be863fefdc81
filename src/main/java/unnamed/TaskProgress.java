/*
 * Computes quantity progress for one task from its day logs and, when the task info marks subtasks
 * as associated, adds the results of child trackers obtained from subTasksProvider. Each of the
 * three public methods first returns an empty list or 0.0 when info is null. getDueDates and
 * getTotalQuantity read the TaskLogIndex directly or through the calculator's dataSource, while
 * getQuantityUntil delegates to calculateProgress. The provider is invoked afresh on each call
 * that needs subtasks, and getTotalQuantity and getQuantityUntil recurse into each child, so
 * nested subtasks are summed at every depth.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskProgress {
    public final TaskQuantityInfo info;
    public final TaskLogIndex logs;
    public final TaskQuantityProgressCalculator logTracker;
    public final TaskComputation subTasksProvider;

    public TaskProgress(TaskQuantityInfo taskQuantityInfo, TaskLogIndex taskLogIndex, TaskQuantityProgressCalculator taskLogQuantityTracker, TaskComputation subTaskQuantityTrackersProvider) {
        // Only the log index and calculator are null-checked; info may be null, and
        // subTasksProvider is invoked only when info says subtasks are associated.
        taskLogIndex.getClass();
        taskLogQuantityTracker.getClass();

        this.info = taskQuantityInfo;
        this.logs = taskLogIndex;
        this.logTracker = taskLogQuantityTracker;
        this.subTasksProvider = subTaskQuantityTrackersProvider;
    }

    public final List getDueDates() {
        TaskQuantityInfo info = this.info;
        if (info == null) {
            return EmptyList.INSTANCE;
        }

        TaskLogIndex taskLogTracker = this.logs;
        Iterable days = taskLogTracker.dayLogs;

        ArrayList dueDates = new ArrayList<>();
        for (DayLog day : (Iterable<DayLog>) days) {
            LocalDate date = day.date;
            // A day contributes its date only if the date is non-null and findLogs with the
            // SingletonFactory(7) filter returns at least one log.
            if (date == null || taskLogTracker.findLogs(day, new SingletonFactory(7)).isEmpty()) {
                date = null;
            }
            if (date != null) {
                dueDates.add(date);
            }
        }
        if (ObjectEquality.equalsNullSafe(info.getSubtaskAssociated(), Boolean.TRUE)) {
            // Each item of the provider's sequence is mapped by MappingFunction(12) to an iterable
            // whose elements are flattened into one sequence.
            kotlin.sequences.Sequence itemSequence = (kotlin.sequences.Sequence) subTasksProvider.invoke();
            MappingFunction mapper = new MappingFunction(12);
            kotlin.sequences.Sequence flatMapped = kotlin.sequences.SequencesKt.flatMapIterable(itemSequence, mapper);
            // Subtask entries are appended after the task's own dates without sorting or removing
            // duplicates; the capacity is only an initial size.
            ArrayList arrayList = new ArrayList<>(dueDates.size() + 10);
            arrayList.addAll(dueDates);

            for (Iterator it2 = flatMapped.iterator(); it2.hasNext(); ) {
                Object next = it2.next();
                arrayList.add(next);
            }
            return arrayList;
        }
        return dueDates;
    }

    public final double getTotalQuantity() {
        double subTasksTotal = 0.0;
        TaskQuantityInfo info = this.info;
        if (info == null) {
            return 0.0;
        }
        TaskQuantityProgressCalculator calculator = this.logTracker;
        TaskLogIndex taskLogTracker = calculator.dataSource;
        TaskQuantityProgressCalculationType type = info.getProgressCalculationType();
        double totalQuantity;
        switch (type) {
            case AddUp:
                {
                    double startingQuantity = info.getStartValue();
                    MappingFunction selector = new MappingFunction(14);
                    // AddUp: the start value plus the sum of selector values over matching logs;
                    // for example start 5 and values 2 and 3 give 10.
                    totalQuantity = taskLogTracker.sumBy(new SingletonFactory(7), selector) + startingQuantity;
                    break;
                }
            case Update:
                {
                    MultiActionFunction dayFilter = new MultiActionFunction(5, calculator);
                    // Update: a day chosen by dayFilter supplies the value; with no such day the
                    // start value is used.
                    DayLog anyDayOrNull = taskLogTracker.findDay(new SingletonFactory(7), dayFilter);
                    if (anyDayOrNull != null) {
                        // pick the log of that day that was updated last
                        Iterator logIterator = taskLogTracker.findLogs(anyDayOrNull, new SingletonFactory(7)).iterator();
                        Double loggedValue = null;
                        Object latest;
                        if (!logIterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = logIterator.next();
                            if (logIterator.hasNext()) {
                                TaskQuantityLog firstLog = (TaskQuantityLog) latest;
                                Long lastUpdatedAt = firstLog.getLastUpdatedAt();
                                // Each log's recency is lastUpdatedAt, or createdAt when that is
                                // null; the strict < keeps the earlier log on a tie. For example a
                                // log created at 100 and never updated beats one last updated at
                                // 90.
                                long bestUpdate = lastUpdatedAt != null ? lastUpdatedAt.longValue() : firstLog.getCreatedAt();
                                do {
                                    Object next = logIterator.next();
                                    TaskQuantityLog candidate = (TaskQuantityLog) next;
                                    Long candidateUpdatedAt = candidate.getLastUpdatedAt();
                                    long candidateUpdate;
                                    if (candidateUpdatedAt != null) {
                                        candidateUpdate = candidateUpdatedAt;
                                    } else {
                                        candidateUpdate = candidate.getCreatedAt();
                                    }
                                    if (bestUpdate < candidateUpdate) {
                                        latest = next;
                                        bestUpdate = candidateUpdate;
                                    }
                                } while (logIterator.hasNext());
                            }
                        }
                        TaskQuantityLog latestLog = (TaskQuantityLog) latest;
                        if (latestLog != null) {
                            loggedValue = latestLog.getLoggedValue();
                        }
                        if (loggedValue != null) {
                            totalQuantity = loggedValue;
                            break;
                        }
                    }
                    // Reached when there is no matching day, the day has no logs, or the latest
                    // log's value is null.
                    totalQuantity = info.getStartValue();
                    break;
                }
            default:
                // Any other type goes to ErrorThrower.throwDefault; if that returns, 0.0 is
                // returned without subtask totals.
                ErrorThrower.throwDefault();
                return 0.0;
        }

        if (ObjectEquality.equalsNullSafe(info.getSubtaskAssociated(), Boolean.TRUE)) {
            for (Iterator iterator = ((kotlin.sequences.Sequence) this.subTasksProvider.invoke()).iterator(); iterator.hasNext(); ) {
                TaskProgress taskTracker = (TaskProgress) iterator.next();
                subTasksTotal += taskTracker.getTotalQuantity();
            }
            totalQuantity += subTasksTotal;
        }

        return totalQuantity;
    }

    public final double getQuantityUntil(LocalDate endDate) {
        double subTasksTotal = 0.0;
        TaskQuantityInfo info = this.info;
        if (info == null) {
            return 0.0;
        }
        LocalDate startDate = LocalDate.MIN;
        // The range starts at LocalDate.MIN so every log up to endDate is eligible; how endDate
        // itself is bounded is decided by calculateProgress.
        ObjectPair range = new ObjectPair(startDate, endDate);
        SingletonFactory callback = new SingletonFactory(7);
        double quantity = this.logTracker.calculateProgress(info, range, callback);

        if (ObjectEquality.equalsNullSafe(info.getSubtaskAssociated(), Boolean.TRUE)) {
            for (Iterator it = ((kotlin.sequences.Sequence) this.subTasksProvider.invoke()).iterator(); it.hasNext(); ) {
                TaskProgress taskTracker = (TaskProgress) it.next();
                // Children are asked for the same endDate, so the cutoff applies throughout the
                // subtree.
                subTasksTotal += taskTracker.getQuantityUntil(endDate);
            }
            quantity += subTasksTotal;
        }

        return quantity;
    }
}

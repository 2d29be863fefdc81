/*
 * Turns goals and their root task trees into progress rows for a date range whose ends are capped
 * at today. The constructor does all the work. For each root task it derives a completion date,
 * logged time, repeat count, completion rate, quantity rate, quantity change and latest activity
 * time, each limited to the range. A task is kept only if it has a completion date, logged time,
 * repeat count or quantity rate. Goals with no kept tasks are dropped, and the rest are sorted
 * into details. equals, hashCode and toString cover only the five constructor inputs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.domain.model.TaskTimeLog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ProgressDetailsData {
    public final List detailGoals;
    /**
     * A pair of LocalDate bounds, first as start and second as end, both inclusive; the two are
     * never checked against each other.
     */
    public final ObjectPair dateRange;
    public final DayOfWeek startOfWeek;
    public final LocalDate today;
    /**
     * Zone id text for ZoneId.of; an unknown id makes the constructor throw once a done date has
     * to be converted.
     */
    public final String zoneId;
    /**
     * Rows per goal, built once in the constructor and left out of equals, hashCode and toString.
     */
    public final ArrayList details;

    public ProgressDetailsData(List detailGoals, ObjectPair dateRange, DayOfWeek startOfWeek, LocalDate today,
            String zoneId) {
        this.detailGoals = detailGoals;
        this.dateRange = dateRange;
        this.startOfWeek = startOfWeek;
        this.today = today;
        this.zoneId = zoneId;
        Comparable rangeStart;
        Comparable rangeEnd;
        // Both ends are capped at today, so a range reaching into the future ends today, and a
        // range entirely after today becomes today to today.
        ObjectPair range = new ObjectPair(rangeStart = kotlin.ranges.RangesKt.coerceAtMost((Comparable) dateRange.first, (Comparable) today),
                rangeEnd = kotlin.ranges.RangesKt.coerceAtMost((Comparable) dateRange.second, (Comparable) today));
        // A lazy sequence of dates from rangeStart, stepped by DateStepLambda; it ends only where
        // takeWhile meets the first date the predicate rejects.
        kotlin.sequences.Sequence days = kotlin.sequences.SequencesKt.generateSequence(rangeStart, new DateStepLambda(13));
        DateRangePredicate inRange = new DateRangePredicate(new DateRange((LocalDate) range.first, (LocalDate) range.second), 0);
        // Materialized once, so every repeating task below iterates the same dates.
        Iterable rangeDates = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.takeWhile(days, inRange));
        this.details = new ArrayList<>();
        for (GoalDetail goal : (List<GoalDetail>) detailGoals) {
            ArrayList items = new ArrayList<>();
            for (DetailTaskTree tree : (List<DetailTaskTree>) goal.getRootTasks()) {
                DueDateInfo dueDateInfo = tree.status;
                Task task = tree.task;
                TaskLoopInfo loopInfo = tree.loopInfo;
                TaskQuantityInfo quantityInfo = tree.quantityInfo;
                LocalDate checkDate;
                if (dueDateInfo != null) {
                    Number checkedAtMillis;
                    // A completion date needs a done task with a doneDate, read as epoch
                    // milliseconds and converted in zoneId. A task done late in the day in UTC can
                    // land on the next date in a zone east of UTC.
                    if (dueDateInfo.isDone && (checkedAtMillis = dueDateInfo.doneDate) != null) {
                        checkDate = Instant.ofEpochMilli(checkedAtMillis.longValue()).atZone(ZoneId.of(this.zoneId))
                                .toLocalDate();
                    } else {
                        checkDate = null;
                    }
                    // A done date outside the inclusive range gives no checkDate.
                    if (checkDate == null || checkDate.compareTo((ChronoLocalDate) rangeStart) < 0
                            || checkDate.compareTo((ChronoLocalDate) rangeEnd) > 0) {
                        checkDate = null;
                    }
                } else {
                    checkDate = null;
                }
                TaskLogIndex logIndex = tree.getLogs();
                Iterable logs = logIndex.timeLogs;
                ArrayList logsInRange = new ArrayList<>();
                for (Object element : logs) {
                    LocalDate logDate = ((TaskTimeLog) element).getDate();
                    // Logs without a date are skipped, and both bounds are inclusive.
                    if (logDate != null) {
                        if (logDate.compareTo((ChronoLocalDate) rangeEnd) <= 0
                                && logDate.compareTo((ChronoLocalDate) rangeStart) >= 0) {
                            logsInRange.add(element);
                        }
                    }
                }
                ArrayList durations = new ArrayList<>(CollectionSizes.sizeOrDefault(logsInRange, 10));
                int size = logsInRange.size();
                int i = 0;
                while (i < size) {
                    Object log = logsInRange.get(i);
                    i++;
                    int duration = ((TaskTimeLog) log).getTotalSeconds();
                    // Negative durations count as zero, so logs of 30, -5 and 45 seconds add up to
                    // 75.
                    if (duration < 0) {
                        duration = 0;
                    }
                    durations.add(Integer.valueOf(duration));
                }
                int durationCount = durations.size();
                int durationIndex = 0;
                long totalDuration = 0L;
                while (durationIndex < durationCount) {
                    Object duration = durations.get(durationIndex);
                    durationIndex++;
                    totalDuration += (long) ((Number) duration).intValue();
                }
                // The total is summed as a long and then narrowed; a total past Integer.MAX_VALUE
                // throws ArithmeticException.
                int totalTime = Math.toIntExact(totalDuration);
                Integer timeSpent = totalTime;
                // A total of zero, as when no logs fall in range, gives null.
                if (totalTime <= 0) {
                    timeSpent = null;
                }
                Integer repeatCount;
                // Only repeating tasks without quantity tracking get a count. It is getCountOnDay
                // summed over every date of the range, and a sum of zero gives null.
                if (tree.isRepeating() && quantityInfo == null) {
                    int count = 0;
                    for (LocalDate date : (Iterable<LocalDate>) rangeDates) {
                        count += tree.getCountOnDay(date, this.startOfWeek);
                    }
                    repeatCount = count;
                    if (count <= 0) {
                        repeatCount = null;
                    }
                } else {
                    repeatCount = null;
                }
                Float completionRate;
                if (tree.isRepeating() && quantityInfo == null) {
                    // The rate is measured at rangeEnd over the capped range. Zero, negative or
                    // NaN gives null, because the test is not rate > 0.
                    float rate = (float) tree.getProgressPercent((LocalDate) rangeEnd, this.startOfWeek, this.zoneId, range);
                    completionRate = rate;
                    if (!(rate > 0.0F)) {
                        completionRate = null;
                    }
                } else {
                    completionRate = null;
                }
                Double quantityRate;
                if (quantityInfo != null) {
                    // Only an exact zero becomes null, so negative rates are kept.
                    double rate = ((RateCalculator) tree.rateCalculator.getValue()).calculate(range, this.startOfWeek);
                    quantityRate = rate;
                    if (rate == 0.0) {
                        quantityRate = null;
                    }
                } else {
                    quantityRate = null;
                }
                Float quantityChange;
                quantityChangeBlock: {
                    // The change is computed only when a non-null rate exists, so a zero rate also
                    // hides it.
                    if (quantityInfo != null && quantityRate != null) {
                        TaskQuantityCalculator calculator = tree.getQuantityCalculator();
                        TaskQuantityInfo currentInfo = calculator.quantityInfo;
                        if (currentInfo != null) {
                            if (currentInfo.getResetCycle() != TaskQuantityResetCycle.None) {
                                ObjectPair period = ViewDragCallback.rangeForCycle((LocalDate) rangeStart,
                                        currentInfo.getResetCycle(), this.startOfWeek);
                                // No change is shown when the range runs past the current reset period.
                                if (((LocalDate) rangeEnd).compareTo((ChronoLocalDate) period.second) > 0) {
                                    quantityChange = null;
                                    break quantityChangeBlock;
                                }
                            }
                            // Example: if toPercent gives 20 at rangeStart and 65 at rangeEnd, the
                            // change is 45. A fall gives a negative change, and no change gives
                            // null.
                            double startQuantity = tree.getQuantityValue((LocalDate) rangeStart, this.startOfWeek);
                            double endQuantity = DetailTaskTree.progressOf(tree, (LocalDate) rangeEnd,
                                    this.startOfWeek);
                            float startValue = (float) tree.toPercent(startQuantity);
                            float change = (float) tree.toPercent(endQuantity) - startValue;
                            quantityChange = change;
                            if (change == 0.0F) {
                                quantityChange = null;
                            }
                        } else {
                            quantityChange = null;
                        }
                    } else {
                        quantityChange = null;
                    }
                }
                // completionRate alone does not keep a task, so a repeating task with a positive
                // rate but a zero count is left out.
                if (checkDate != null || timeSpent != null || repeatCount != null || quantityRate != null) {
                    UUID taskId = task.getId();
                    String taskName = task.getTitle();
                    boolean isRepeatingTask = tree.isRepeating();
                    boolean isCustomRepeating = tree.isCustomRepeating();
                    // The weekly and monthly flags are set only for custom repeating tasks whose
                    // loopInfo frequency type matches.
                    boolean isWeeklyRepeating = tree.isCustomRepeating()
                            && (loopInfo != null ? loopInfo.getFrequencyType() : null) == TaskLoopFrequencyType.EveryWeek;
                    boolean isMonthlyRepeating = tree.isCustomRepeating()
                            && (loopInfo != null ? loopInfo.getFrequencyType() : null) == TaskLoopFrequencyType.EveryMonth;
                    Integer customModCount;
                    // The count per period is reported only for custom repeating tasks; otherwise it is
                    // null even when loopInfo has one.
                    if (loopInfo != null) {
                        customModCount = loopInfo.getFrequencyTimes();
                        if (!tree.isCustomRepeating()) {
                            customModCount = null;
                        }
                    } else {
                        customModCount = null;
                    }
                    boolean isQuantityTask = quantityInfo != null;
                    String progressUnit = quantityInfo != null ? quantityInfo.getProgressUnit() : null;
                    String zone = this.zoneId;
                    // The range filter is repeated here over tree.timeLogs to find the latest
                    // time-log activity.
                    Iterable allTimeLogs = tree.timeLogs;
                    ArrayList timeLogsInRange = new ArrayList<>();
                    for (Object element : allTimeLogs) {
                        LocalDate logDate = ((TaskTimeLog) element).getDate();
                        if (logDate != null) {
                            if (logDate.compareTo((ChronoLocalDate) rangeEnd) <= 0
                                    && logDate.compareTo((ChronoLocalDate) rangeStart) >= 0) {
                                timeLogsInRange.add(element);
                            }
                        }
                    }
                    Iterator timeLogIterator = timeLogsInRange.iterator();
                    Long latestTimeLog;
                    // Each log's time is lastUpdatedAt, or createdAt when that is null, and the
                    // largest wins. Example: logs with (null, 100) and (250, 90) give 250.
                    if (!timeLogIterator.hasNext()) {
                        latestTimeLog = null;
                    } else {
                        TaskTimeLog log = (TaskTimeLog) timeLogIterator.next();
                        Long updatedAt = log.getLastUpdatedAt();
                        latestTimeLog = updatedAt != null ? updatedAt.longValue() : log.getCreatedAt();
                        while (timeLogIterator.hasNext()) {
                            TaskTimeLog nextLog = (TaskTimeLog) timeLogIterator.next();
                            Long nextUpdatedAt = nextLog.getLastUpdatedAt();
                            Long candidate = nextUpdatedAt != null ? nextUpdatedAt.longValue() : nextLog.getCreatedAt();
                            if (latestTimeLog.compareTo(candidate) < 0) {
                                latestTimeLog = candidate;
                            }
                        }
                    }
                    // No log in range leaves 0, which the final max treats as no activity.
                    long lastActivityAt;
                    if (latestTimeLog != null) {
                        lastActivityAt = latestTimeLog;
                    } else {
                        lastActivityAt = 0L;
                    }
                    DueDateInfo currentDueInfo = tree.status;
                    Long checkedAt;
                    if (currentDueInfo != null) {
                        checkedAt = currentDueInfo.doneDate;
                    } else {
                        checkedAt = null;
                    }
                    long checkedActivityAt;
                    // Unlike checkDate, this test uses tree.isDone() rather than
                    // dueDateInfo.isDone, but applies the same inclusive date bounds.
                    if (tree.isDone() && checkedAt != null) {
                        LocalDate checkedDate = Instant.ofEpochMilli(checkedAt).atZone(ZoneId.of(zone)).toLocalDate();
                        if (checkedDate.compareTo((ChronoLocalDate) rangeStart) >= 0
                                && checkedDate.compareTo((ChronoLocalDate) rangeEnd) <= 0) {
                            checkedActivityAt = checkedAt;
                        } else {
                            checkedActivityAt = 0L;
                        }
                    } else {
                        checkedActivityAt = 0L;
                    }
                    long repeatActivityAt;
                    if (tree.isRepeating()) {
                        // Day records dated on any day of the range count, bounds included.
                        Iterable records = tree.getActionDays();
                        // Day records with a null date are skipped; each record's time is
                        // updatedAt, or createdAt when that is null.
                        ArrayList startDayRecords = new ArrayList<>();
                        for (Object element : records) {
                            ScheduleEntryHolder holder = (ScheduleEntryHolder) element;
                            if (holder.day.date != null && holder.day.date.compareTo((ChronoLocalDate) rangeStart) >= 0
                                    && holder.day.date.compareTo((ChronoLocalDate) rangeEnd) <= 0) {
                                startDayRecords.add(element);
                            }
                        }
                        Iterator recordIterator = startDayRecords.iterator();
                        Long latestRecord;
                        if (!recordIterator.hasNext()) {
                            latestRecord = null;
                        } else {
                            DayLog firstDay = ((ScheduleEntryHolder) recordIterator.next()).day;
                            Long firstUpdatedAt = firstDay.updatedAt;
                            long firstValue;
                            if (firstUpdatedAt != null) {
                                firstValue = firstUpdatedAt;
                            } else {
                                firstValue = firstDay.createdAt;
                            }
                            latestRecord = firstValue;
                            while (recordIterator.hasNext()) {
                                DayLog nextDay = ((ScheduleEntryHolder) recordIterator.next()).day;
                                Long nextUpdatedAt = nextDay.updatedAt;
                                Long candidate = nextUpdatedAt != null ? nextUpdatedAt.longValue() : nextDay.createdAt;
                                if (latestRecord.compareTo(candidate) < 0) {
                                    latestRecord = candidate;
                                }
                            }
                        }
                        if (latestRecord != null) {
                            repeatActivityAt = latestRecord;
                        } else {
                            repeatActivityAt = 0L;
                        }
                    } else {
                        repeatActivityAt = 0L;
                    }
                    long quantityActivityAt;
                    if (quantityInfo != null) {
                        // Quantity tasks gather the quantity logs of all in-range day records into
                        // one flat list.
                        Iterable records = tree.getActionDays();
                        ArrayList startDayRecords = new ArrayList<>();
                        for (Object element : records) {
                            ScheduleEntryHolder holder = (ScheduleEntryHolder) element;
                            if (holder.day.date != null && holder.day.date.compareTo((ChronoLocalDate) rangeStart) >= 0
                                    && holder.day.date.compareTo((ChronoLocalDate) rangeEnd) <= 0) {
                                startDayRecords.add(element);
                            }
                        }
                        ArrayList quantityLogs = new ArrayList<>();
                        int recordCount = startDayRecords.size();
                        int recordIndex = 0;
                        while (recordIndex < recordCount) {
                            Object record = startDayRecords.get(recordIndex);
                            recordIndex++;
                            CollectionsKt.addAll(quantityLogs, ((ScheduleEntryHolder) record).logs);
                        }
                        Iterator quantityLogIterator = quantityLogs.iterator();
                        Long latestQuantityLog;
                        if (quantityLogIterator.hasNext()) {
                            TaskQuantityLog log = (TaskQuantityLog) quantityLogIterator.next();
                            Long updatedAt = log.getLastUpdatedAt();
                            Long candidate = updatedAt != null ? updatedAt.longValue() : log.getCreatedAt();
                            // A labeled loop for a maximum. A larger candidate jumps back to
                            // findMax, which stores it and keeps scanning the same iterator.
                            // Example: 5, 9, 7 gives 9.
                            findMax: while (true) {
                                latestQuantityLog = candidate;
                                while (quantityLogIterator.hasNext()) {
                                    TaskQuantityLog nextLog = (TaskQuantityLog) quantityLogIterator.next();
                                    Long nextUpdatedAt = nextLog.getLastUpdatedAt();
                                    candidate = nextUpdatedAt != null ? nextUpdatedAt.longValue() : nextLog.getCreatedAt();
                                    if (latestQuantityLog.compareTo(candidate) < 0) {
                                        continue findMax;
                                    }
                                }
                                break;
                            }
                        } else {
                            latestQuantityLog = null;
                        }
                        if (latestQuantityLog != null) {
                            quantityActivityAt = latestQuantityLog;
                        } else {
                            quantityActivityAt = 0L;
                        }
                    } else {
                        quantityActivityAt = 0L;
                    }
                    // lastActivityAt ends as the largest of the time-log, done, day-record and
                    // quantity-log times, or 0 if none apply.
                    long[] activityTimes = {checkedActivityAt, repeatActivityAt, quantityActivityAt};
                    for (int k = 0; k < 3; k++) {
                        lastActivityAt = Math.max(lastActivityAt, activityTimes[k]);
                    }
                    // Values that came out as zero arrive here as null.
                    items.add(new ProgressDetailsTaskViewItem(taskId, taskName, isRepeatingTask, isCustomRepeating,
                            isWeeklyRepeating, isMonthlyRepeating, customModCount, isQuantityTask, checkDate,
                            quantityRate, quantityChange, progressUnit, repeatCount, completionRate, timeSpent,
                            lastActivityAt));
                }
            }
            // Goals with no kept tasks get no row.
            if (!items.isEmpty()) {
                // Each goal's rows are ordered by IndexedComparator(17).
                this.details.add(new ProgressDetailsGoalItem(goal, CollectionsKt.sortedWith(items, new IndexedComparator(17))));
            }
        }
        // sortWith is stable, so the second sort sets the main order and this first one only
        // decides ties within it.
        CollectionsKt.sortWith(this.details, new IndexedComparator(18));
        CollectionsKt.sortWith(this.details, new IndexedComparator(19));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgressDetailsData) {
                ProgressDetailsData data = (ProgressDetailsData) other;
                // details is not compared, because it is derived from these same inputs.
                if (ObjectEquality.areEqual(detailGoals, data.detailGoals) && dateRange.equals(data.dateRange)
                        && startOfWeek == data.startOfWeek && ObjectEquality.areEqual(today, data.today)
                        && zoneId.equals(data.zoneId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, folding them in with the factor 31.
        int goalsHash = detailGoals.hashCode() * 31;
        int rangeHash = (dateRange.hashCode() + goalsHash) * 31;
        int weekHash = HashCombiner.combine(startOfWeek, rangeHash, 31);
        int todayHash = HashCombiner.combine(today, weekHash, 31);
        return zoneId.hashCode() + todayHash;
    }

    @Override
    public final String toString() {
        // The text lists the inputs only, not details.
        return StringBuilders.appendAndBuild(new StringBuilder("ProgressDetailsData(detailGoals=").append(detailGoals)
                .append(", dateRange=").append(dateRange).append(", startOfWeek=").append(startOfWeek)
                .append(", today=").append(today).append(", zoneId="), zoneId, ')');
    }
}

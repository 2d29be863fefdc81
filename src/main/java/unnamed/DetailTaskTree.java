/*
 * Holds one task's inputs (children, status, quantity and loop settings, action, time and quantity
 * logs, note) and answers date-based questions about it: whether it is scheduled, done, skipped or
 * due on a day, how far its quantity or rate has progressed, which date range it covers and how
 * much time is logged. Derived values are computed on first access through Lazy fields built in
 * the constructor, each wrapping a TaskComputation with an index. Methods read them through
 * getters such as isEnabled, isRepeating, getValidity and getLogs. Per-day checks go through
 * findLog, and a Function0 is passed down to the log cache and calculators; callers without one
 * pass a new SingletonFactory(7).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.domain.model.TaskTimeLog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A snapshot of one task with its children, status, quantity and loop settings, logs and note.
 * Every derived value is a Lazy bound to this instance and selected by a TaskComputation
 * index.
 */
public final class DetailTaskTree {
    /**
     * The nine constructor inputs below are the only state that equals, hashCode and toString use;
     * the Lazy fields are left out of all three.
     */
    public final Task task;
    /**
     * Elements are DetailTaskTree instances, as descendants casts each one.
     */
    public final List children;
    /**
     * Supplies the doneDate and quitDate epoch milliseconds read by getDateRange, getEndDate and
     * getProgressPercent; null means neither is recorded.
     */
    public final DueDateInfo status;
    public final TaskQuantityInfo quantityInfo;
    /**
     * When null, the repeating branch of isDoneOn, isScheduledOn, getProgressPercent and
     * countLoopOccurrences all give false or 0.
     */
    public final TaskLoopInfo loopInfo;
    public final List rawActionLogs;
    public final List timeLogs;
    public final List quantityLogs;
    public final TaskNote note;
    /**
     * Resolved by getLogs into a TaskLogIndex that holds dayLogs, the dayLogCache used by findLog,
     * and timeLogs.
     */
    public final Lazy logIndex;
    public final Lazy lazyResult18;
    public final Lazy lazyResult19;
    /**
     * Read only by getRatePercent, which casts it to RateCalculator.
     */
    public final Lazy rateCalculator;
    public final Lazy quantityCalculator;
    public final Lazy actionDays;
    public final Lazy lazyResult4;
    public final Lazy quantityEntries;
    public final Lazy logDays;
    public final Lazy enabled;
    public final Lazy quantityBased;
    public final Lazy validity;
    public final Lazy repeating;
    public final Lazy lazyResult14;
    public final Lazy done;
    public final Lazy quit;
    public final Lazy count;

    public DetailTaskTree(Task task, List children, DueDateInfo status, TaskQuantityInfo quantityInfo, TaskLoopInfo loopInfo, List rawActionLogs, List timeLogs, List quantityLogs, TaskNote note) {
        this.task = task;
        this.children = children;
        this.status = status;
        this.quantityInfo = quantityInfo;
        this.loopInfo = loopInfo;
        this.rawActionLogs = rawActionLogs;
        this.timeLogs = timeLogs;
        this.quantityLogs = quantityLogs;
        this.note = note;
        // Each Lazy only stores this and an index, so nothing is computed here and the
        // computations may safely read the fields assigned above once they first run. The index,
        // not the field name, chooses what is computed.
        this.logIndex = LazyKt.lazy(new TaskComputation(this, 0));
        this.lazyResult18 = LazyKt.lazy(new TaskComputation(this, 18));
        this.lazyResult19 = LazyKt.lazy(new TaskComputation(this, 19));
        this.rateCalculator = LazyKt.lazy(new TaskComputation(this, 1));
        this.quantityCalculator = LazyKt.lazy(new TaskComputation(this, 2));
        this.actionDays = LazyKt.lazy(new TaskComputation(this, 3));
        this.lazyResult4 = LazyKt.lazy(new TaskComputation(this, 4));
        this.quantityEntries = LazyKt.lazy(new TaskComputation(this, 5));
        this.logDays = LazyKt.lazy(new TaskComputation(this, 6));
        this.enabled = LazyKt.lazy(new TaskComputation(this, 7));
        this.quantityBased = LazyKt.lazy(new TaskComputation(this, 9));
        this.validity = LazyKt.lazy(new TaskComputation(this, 12));
        this.repeating = LazyKt.lazy(new TaskComputation(this, 13));
        this.lazyResult14 = LazyKt.lazy(new TaskComputation(this, 14));
        this.done = LazyKt.lazy(new TaskComputation(this, 15));
        this.quit = LazyKt.lazy(new TaskComputation(this, 16));
        this.count = LazyKt.lazy(new TaskComputation(this, 17));
    }

    /**
     * The new instance shares every other input by reference but gets fresh Lazy fields, so every
     * derived value is recomputed against the new task.
     */
    public static DetailTaskTree withTask(DetailTaskTree source, Task task) {
        return new DetailTaskTree(task, source.children, source.status, source.quantityInfo, source.loopInfo, source.rawActionLogs, source.timeLogs, source.quantityLogs, source.note);
    }

    /**
     * Returns the quantity calculator's raw value, not a percent; toPercent maps it onto the
     * quantity range.
     */
    public static double progressOf(DetailTaskTree source, LocalDate date, DayOfWeek firstDay) {
        return source.getQuantityCalculator().getProgressAndNotify(date, firstDay, new SingletonFactory(7));
    }

    /**
     * Only enabled, quantity-based tasks can qualify. Either the rate reaching 100 percent or the
     * quantity progress mapped by toPercent reaching 100 percent is enough.
     */
    public final boolean isFullyDone(LocalDate date, DayOfWeek firstDay, Function0 dc) {
        if (!isEnabled() || !isQuantityBased()) return false;
        return getRatePercent(date, firstDay, dc) >= 100.0 || toPercent(getQuantityCalculator().getProgressAndNotify(date, firstDay, dc)) >= 100.0;
    }

    /** The children and all their children, each before its own, in order. */
    public final List<DetailTaskTree> descendants() {
        ArrayList<DetailTaskTree> result = new ArrayList<>();
        for (Object child : this.children) {
            // Each child is added before its own subtree, giving a pre-order list; recursion depth
            // equals the tree depth.
            result.add((DetailTaskTree) child);
            result.addAll(((DetailTaskTree) child).descendants());
        }
        return result;
    }

    /** The number of tasks in the tree: its own task and all its subtasks. */
    public final int itemCount() {
        return 1 + descendants().size();
    }

    public final boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }

    /**
     * Checks run in order: disabled or ActiveInvalid gives false, quantity-based tasks defer to
     * isFullyDone, and non-repeating tasks use the day log's done flag. Repeating tasks compare
     * the day's logged count with the loop's frequencyTimes. For example, with frequencyTimes 3, a
     * count of 2 gives false and 3 gives true. A day without a log counts as 0.
     */
    public final boolean isDoneOn(LocalDate date, DayOfWeek firstDay, Function0 dc) {
        if (!isEnabled() || getValidity() == ActivationState.ActiveInvalid) return false;
        if (isQuantityBased()) return isFullyDone(date, firstDay, dc);
        if (!isRepeating()) {
            DayLog log = findLog(date, dc);
            if (log != null) return log.done;
            return false;
        }
        TaskLoopInfo loopInfo = this.loopInfo;
        if (loopInfo == null) return false;
        int freq = loopInfo.getFrequencyTimes();
        DayLog log = findLog(date, dc);
        return (log != null ? log.count : 0) >= freq;
    }

    /**
     * Repeating tasks need strict ActiveValid plus at least one open occurrence in the current
     * period. Other tasks need loop info and a start date, and date must fall on or after it and,
     * when the task has an end date, on or before that.
     */
    public final boolean isScheduledOn(LocalDate date, DayOfWeek firstDay, Function0 dc) {
        // Rejected first for every task, so neither branch below needs to repeat the check.
        if (getValidity() == ActivationState.ActiveInvalid) return false;
        Task task = this.task;
        if (isRepeating()) {
            // The task must be exactly ActiveValid, not merely something other than ActiveInvalid,
            // and countLoopOccurrences must report occurrences still open in the period that holds
            // date.
            return getValidity() == ActivationState.ActiveValid && countLoopOccurrences(date, firstDay, true, dc) > 0;
        }
        TaskLoopInfo loopInfo = this.loopInfo;
        if (loopInfo == null) return false;
        LocalDate startDate = task.getStartDate();
        if (startDate == null) return false;
        LocalDate endDate = task.getEndDate();
        // Both bounds are inclusive; within them TaskLoopSchedule.occursOn decides by the loop
        // pattern counted from the start date.
        if (date.compareTo(startDate) >= 0 && (endDate == null || date.compareTo(endDate) <= 0)) {
            return TaskLoopSchedule.occursOn(loopInfo, startDate, date);
        }
        return false;
    }

    public final boolean isDueOn(LocalDate date, DayOfWeek firstDay) {
        // The && chain short-circuits, so the cheap lazy flags are read first and the log lookups
        // and schedule checks run only when those pass. A task is due when it is enabled, not done
        // or quit overall, not done or skipped on date, and scheduled on it.
        return isEnabled()
                && !isDone()
                && !isQuit()
                && !isDoneOn(date, firstDay, new SingletonFactory(7))
                && !isSkipped(date)
                && isScheduledOn(date, firstDay, new SingletonFactory(7));
    }

    public final boolean isSkipped(LocalDate date) {
        // Disabled tasks are never skipped, and a day without a log is not skipped either.
        if (!isEnabled()) return false;
        DayLog log = findLog(date, new SingletonFactory(7));
        return log != null ? log.skipped : false;
    }

    public final boolean isQuantityBased() {
        return (Boolean) quantityBased.getValue();
    }

    /** Quit by its status (TaskComputation 16); no status is not quit. */
    public final boolean isQuit() {
        return (Boolean) quit.getValue();
    }

    public final boolean isIncludedOn(LocalDate date, DayOfWeek firstDay, Function0 dc) {
        // Enabled tasks follow their schedule. Disabled ones use plain dates: inclusive start to
        // end, only the start day when there is no end, and never without a start. For example, a
        // start on the 3rd with no end includes the 3rd alone.
        if (isEnabled()) return isScheduledOn(date, firstDay, dc);
        Task task = this.task;
        LocalDate start = task.getStartDate();
        LocalDate end = task.getEndDate();
        if (start != null && end != null) {
            return date.compareTo(start) >= 0 && date.compareTo(end) <= 0;
        }
        if (start != null) return date.equals(start);
        return false;
    }

    public final DayLog findLog(LocalDate localDate, Function0 dc) {
        TaskLogIndex logs = getLogs();
        // The map comes from dayLogCache.compute(dc) and is keyed by LocalDate; a date without an
        // entry gives null.
        return (DayLog) ((Map) logs.dayLogCache.compute(dc)).get(localDate);
    }

    /**
     * Maps value linearly from startValue to endValue onto 0 to 100, with the result bounded by
     * coerceInZeroToDouble. For example, start 10, end 20 and value 15 give 0.5, so 50. A
     * descending range works the same way: start 20, end 0 and value 5 give 0.75, so 75.
     */
    public final double toPercent(double value) {
        TaskQuantityInfo quantityInfo = this.quantityInfo;
        if (quantityInfo == null) return 0.0;
        double start = quantityInfo.getStartValue();
        double end = quantityInfo.getEndValue();
        // Non-finite inputs (including NaN) yield 0
        if (!(Math.abs(value) <= Double.MAX_VALUE)
                || !(Math.abs(start) <= Double.MAX_VALUE)
                || !(Math.abs(end) <= Double.MAX_VALUE)) {
            return 0.0;
        }
        // Equal bounds leave no span to divide by, so any finite value counts as complete.
        if (start == end) return 100.0;
        double divided = (value - start) / (end - start);
        // The quotient can still overflow to infinity when the span is tiny, and that case also
        // yields 0.
        if (!(Math.abs(divided) <= Double.MAX_VALUE)) return 0.0;
        return TaskDecoderBase.coerceInZeroToDouble(divided, 1.0) * 100.0;
    }

    /**
     * Returns null for quit tasks. Done tasks use the completion date, computed in
     * zoneId: the range runs from the task start to that date when the task starts on or before
     * it, otherwise only the completion date with no end.
     */
    public final ObjectPair getDateRange(String zoneId) {
        LocalDate endDate;
        // Throws NullPointerException on a null zoneId before any other work.
        zoneId.getClass();
        Task task = this.task;
        LocalDate taskEnd = task.getEndDate();
        LocalDate taskStart = task.getStartDate();
        DueDateInfo statusInfo = this.status;
        Number completedAt;
        if (statusInfo != null && (completedAt = statusInfo.doneDate) != null) {
            // Both the zone lookup and the conversion run before the quit check. An unknown
            // zone id therefore throws even when the result would be null.
            endDate = Instant.ofEpochMilli(completedAt.longValue()).atZone(ZoneId.of(zoneId)).toLocalDate();
            endDate.getClass();
        } else {
            endDate = null;
        }
        if (isQuit()) return null;
        if (isDone()) {
            if (endDate == null) return null;
            // A full range also requires a task end date, even though only the start and
            // completion dates go into it.
            if (taskEnd != null && taskStart != null) {
                // validLength is the inclusive day count from taskStart to the completion date,
                // negative when the start is later. For example, a start on the 1st and completion
                // on the 5th give 4 + 1 = 5, so the range is the 1st to the 5th. A start on the
                // 7th gives -2 - 1 = -3, which falls through to the open range.
                int validLength;
                if (taskStart.isAfter(endDate)) {
                    long between = ChronoUnit.DAYS.between(endDate, taskStart);
                    validLength = (int) between;
                    validLength = -validLength - 1;
                } else {
                    long between2 = ChronoUnit.DAYS.between(taskStart, endDate);
                    validLength = (int) between2 + 1;
                }
                if (validLength >= 1) {
                    return new ObjectPair(taskStart, endDate);
                }
            }
            return new ObjectPair(endDate, null);
        } else {
            // Tasks that are not done get their planned start to end, an open range from the
            // start, or null when there is no start.
            if (taskStart != null && taskEnd != null) {
                return new ObjectPair(taskStart, taskEnd);
            }
            if (taskStart != null) return new ObjectPair(taskStart, null);
            return null;
        }
    }

    /**
     * For enabled tasks, the completion date counts only when the task is done; any other
     * case gets the fixed fallback. Disabled tasks use their end date, or their start date when
     * there is none.
     */
    public final LocalDate getEndDate(String zoneId) {
        LocalDate endDate;
        // Throws NullPointerException on a null zoneId.
        zoneId.getClass();
        if (isEnabled()) {
            endDate = null;
            Number completedAt;
            DueDateInfo statusInfo = this.status;
            if (statusInfo != null && (completedAt = statusInfo.doneDate) != null) {
                endDate = Instant.ofEpochMilli(completedAt.longValue()).atZone(ZoneId.of(zoneId)).toLocalDate();
                endDate.getClass();
            }
            // A recorded completion date is discarded unless the task is done, so such tasks reach
            // the fallback below.
            if (!isDone()) {
                endDate = null;
            }
            // Without a recorded end, fall back to a far-future date
            if (endDate == null) {
                return LocalDate.of(2050, 12, 31);
            }
            return endDate;
        }
        // Disabled tasks ignore the status entirely and use only the task's own dates, which may
        // both be null.
        Task task = this.task;
        LocalDate localDate = task.getEndDate();
        if (localDate == null) {
            return task.getStartDate();
        }
        return localDate;
    }

    /**
     * Lazy list from TaskComputation index 3, computed once per instance.
     */
    public final List getActionDays() {
        return (List) actionDays.getValue();
    }

    /**
     * Lazy list from TaskComputation index 6, computed once per instance.
     */
    public final List getLogDays() {
        return (List) logDays.getValue();
    }

    /**
     * A logged count is reported only while validity is exactly ActiveValid; any other state gives
     * 0, as a missing log does.
     */
    public final int getCountOn(LocalDate localDate) {
        localDate.getClass();
        DayLog log = findLog(localDate, new SingletonFactory(7));
        if (log != null) {
            if (getValidity() != ActivationState.ActiveValid) {
                log = null;
            }
            if (log != null) return log.count;
        }
        return 0;
    }

    /**
     * Lazy result of TaskComputation index 12, compared against ActiveValid and ActiveInvalid
     * throughout this class.
     */
    public final ActivationState getValidity() {
        return (ActivationState) validity.getValue();
    }

    public final List getQuantityEntries() {
        return (List) quantityEntries.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The task, children and the three log lists are compared with equals directly, while the
        // nullable inputs go through equalsNullSafe. Whether the Lazy values have been computed
        // has no effect on equality.
        if (obj instanceof DetailTaskTree) {
            DetailTaskTree that = (DetailTaskTree) obj;
            if (!this.task.equals(that.task)) return false;
            if (!this.children.equals(that.children)) return false;
            if (!ObjectEquality.equalsNullSafe(this.status, that.status)) return false;
            if (!ObjectEquality.equalsNullSafe(this.quantityInfo, that.quantityInfo)) return false;
            if (!ObjectEquality.equalsNullSafe(this.loopInfo, that.loopInfo)) return false;
            if (!this.rawActionLogs.equals(that.rawActionLogs)) return false;
            if (!this.timeLogs.equals(that.timeLogs)) return false;
            if (!this.quantityLogs.equals(that.quantityLogs)) return false;
            if (!ObjectEquality.equalsNullSafe(this.note, that.note)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine inputs as equals, in the same order, using multiplier 31. Any field
        // added to equals must also be added here to keep equal instances hashing alike.
        int result = this.task.hashCode();
        result = HashCombiner.combine(this.children, result * 31, 31);
        DueDateInfo statusInfo = this.status;
        int hash = statusInfo == null ? 0 : statusInfo.hashCode();
        result = (result + hash) * 31;
        TaskQuantityInfo quantityInfo = this.quantityInfo;
        hash = quantityInfo == null ? 0 : quantityInfo.hashCode();
        result = (result + hash) * 31;
        TaskLoopInfo loopInfo = this.loopInfo;
        hash = loopInfo == null ? 0 : loopInfo.hashCode();
        result = (result + hash) * 31;
        result = HashCombiner.combine(this.rawActionLogs, result, 31);
        result = HashCombiner.combine(this.timeLogs, result, 31);
        result = HashCombiner.combine(this.quantityLogs, result, 31);
        TaskNote note = this.note;
        return result + (note == null ? 0 : note.hashCode());
    }

    /**
     * A disabled task counts 1 when done and 0 otherwise. For enabled tasks, log dates are
     * deduplicated, so a day with several logs is judged once, and logs without a date are
     * ignored.
     */
    public final int countDoneDays(DayOfWeek firstDay) {
        if (!isEnabled()) {
            return isDone() ? 1 : 0;
        }
        Iterable dayLogs = getLogs().dayLogs;
        ArrayList<LocalDate> loggedDates = new ArrayList<>();
        for (DayLog log : (Iterable<DayLog>) dayLogs) {
            LocalDate logDate = log.date;
            if (logDate != null) {
                loggedDates.add(logDate);
            }
        }
        // Passing through a set removes repeated dates, so a day that has several logs is tested
        // once.
        List distinctDates = CollectionsKt.toList(CollectionsKt.toSet(loggedDates));
        int done = 0;
        if (distinctDates.isEmpty()) {
            return 0;
        }
        Iterator iterator = distinctDates.iterator();
        while (iterator.hasNext()) {
            // The increment is checked for wrapping below zero, so an int overflow of the count
            // throws instead of returning a negative number.
            if (isDoneOn((LocalDate) iterator.next(), firstDay, new SingletonFactory(7)) && ++done < 0) {
                CollectionSizes.throwSumOverflow();
                throw null;
            }
        }
        return done;
    }

    /**
     * Gives the percentage of expected occurrences completed in a window, returning 0 without loop
     * info, when disabled or ActiveInvalid, or without both task dates. The window runs from the
     * later of the task start and range.first, to range.second or localDate, and is then cut at
     * the earliest of the task end, that date and the completion or quit day.
     */
    public final double getProgressPercent(LocalDate localDate, DayOfWeek firstDay, String zoneId, ObjectPair range) {
        LocalDate rangeStart;
        Number statusMillis;
        LocalDate endDate;
        localDate.getClass();
        firstDay.getClass();
        TaskLoopInfo loopInfo = this.loopInfo;
        if (loopInfo == null) return 0.0;
        if (!isEnabled() || getValidity() == ActivationState.ActiveInvalid) return 0.0;
        Task task = this.task;
        LocalDate taskStart = task.getStartDate();
        if (taskStart == null) return 0.0;
        LocalDate taskEnd = task.getEndDate();
        if (taskEnd == null) return 0.0;
        // A missing range or range start falls back to the task start.
        if (range == null || (rangeStart = (LocalDate) range.first) == null) rangeStart = taskStart;
        LocalDate localFrom = (LocalDate) kotlin.comparisons.ComparisonsKt.maxOf(taskStart, rangeStart);
        LocalDate localTo = localDate;
        if (range != null && (endDate = (LocalDate) range.second) != null) {
            localTo = endDate;
        }
        DueDateInfo statusInfo = this.status;
        // The completion date is preferred; the quit date is used only when there is no completion
        // date.
        if (statusInfo == null || (statusMillis = statusInfo.doneDate) == null) {
            statusMillis = statusInfo != null ? statusInfo.quitDate : null;
        }
        LocalDate date;
        if (statusMillis != null) {
            date = Instant.ofEpochMilli(statusMillis.longValue()).atZone(ZoneId.of(zoneId)).toLocalDate();
            date.getClass();
        } else {
            date = taskEnd;
        }
        LocalDate maximum = (LocalDate) kotlin.comparisons.ComparisonsKt.minOf(taskEnd, kotlin.comparisons.ComparisonsKt.minOf(localTo, date));
        // For repeating tasks each expected day holds frequencyTimes occurrences. For example, 3
        // expected days at 2 times each give 6.
        int expected = countExpectedDays(loopInfo, localFrom, maximum, firstDay);
        if (isRepeating()) {
            expected = loopInfo.getFrequencyTimes() * expected;
        }
        int completed = 0;
        // Walks the dates DateStepFunction generates from localFrom up to maximum. Quantity-based
        // or non-repeating tasks add 1 for each done day. Repeating tasks add that day's count
        // capped at frequencyTimes, so counts 1, 3 and 0 at frequency 2 add 1 + 2 + 0 = 3, which
        // against 6 expected gives 50.
        for (Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(localFrom, new DateStepFunction(maximum, 0)).iterator(); iterator.hasNext();) {
            LocalDate day = (LocalDate) iterator.next();
            if (isQuantityBased() || !isRepeating()) {
                completed += isDoneOn(day, firstDay, new SingletonFactory(7)) ? 1 : 0;
            } else {
                int count = getCountOn(day);
                int freq = loopInfo.getFrequencyTimes();
                completed += count > freq ? freq : count;
            }
        }
        // Avoids dividing by zero: with nothing expected, any completion reads as full progress.
        if (expected == 0) {
            return completed == 0 ? 0.0 : 100.0;
        }
        double rate = (double) completed / expected;
        return TaskDecoderBase.coerceInZeroToDouble(rate, 1.0) * 100.0;
    }

    /**
     * Same as getQuantityValueOnDay, but without its null checks on the arguments.
     */
    public final double getQuantityValue(LocalDate date, DayOfWeek firstDay) {
        return getQuantityCalculator().getProgress(date, firstDay);
    }

    /**
     * Lazy result of TaskComputation index 17, unboxed on each call.
     */
    public final int getCount() {
        return ((Number) count.getValue()).intValue();
    }

    /**
     * Interpolates the quantity expected on date between startValue and endValue. It returns 0
     * without quantity info and endValue when there is no start date.
     */
    public final double getQuantityProgress(LocalDate date, DayOfWeek firstDay) {
        TaskQuantityInfo quantityInfo;
        TaskQuantityResetCycle resetCycle;
        double span;
        double ratio;
        LocalDate secondDate;
        long daysBetween1;
        date.getClass();
        firstDay.getClass();
        TaskQuantityCalculator calculator = getQuantityCalculator();
        quantityInfo = calculator.quantityInfo;
        if (quantityInfo == null) return 0.0;
        resetCycle = quantityInfo.getResetCycle();
        int elapsed, total;
        if (resetCycle == TaskQuantityResetCycle.None) {
            Task task2 = calculator.task;
            LocalDate startDate = task2.getStartDate();
            if (startDate == null) {
                return quantityInfo.getEndValue();
            }
            LocalDate endDate = task2.getEndDate();
            // Without an end date there is nothing to interpolate over: before the start gives
            // startValue, and on or after it gives endValue.
            if (endDate == null) {
                int compareResult = date.compareTo(startDate);
                if (compareResult < 0) {
                    return quantityInfo.getStartValue();
                }
                return quantityInfo.getEndValue();
            }

            // elapsed counts days inclusively, so the start date itself is 1 and a date 2 days
            // before the start gives -2 - 1 = -3, which returns startValue below.
            if (startDate.isAfter(date)) {
                daysBetween1 = ChronoUnit.DAYS.between(date, startDate);
                elapsed = ((int) daysBetween1) * -1 + -1;
            } else {
                daysBetween1 = ChronoUnit.DAYS.between(startDate, date);
                elapsed = ((int) daysBetween1) + 1;
            }
            if (elapsed < 0) {
                return quantityInfo.getStartValue();
            }
            if (startDate.isAfter(endDate)) {
                daysBetween1 = ChronoUnit.DAYS.between(endDate, startDate);
                total = ((int) daysBetween1) * -1 + -1;
            } else {
                daysBetween1 = ChronoUnit.DAYS.between(startDate, endDate);
                total = ((int) daysBetween1) + 1;
            }
            // total is the inclusive length from start to end, at least 1. For example, the 1st to
            // the 10th gives 10. A date on the 5th gives elapsed 5, and with values 0 to 100 it
            // returns 0 + 100 * 0.5 = 50. Past the end, the ratio is held at 1.
            if (total < 1) {
                total = 1;
            }
            span = quantityInfo.getEndValue() - quantityInfo.getStartValue();
            ratio = (double) elapsed / total;
            double scaled = span * (!(ratio > 1.0) ? ratio : 1.0);
            return quantityInfo.getStartValue() + scaled;
        }
        // With a reset cycle, rangeForCycle supplies the period containing date, and progress
        // restarts from startValue at each period. For example, the third day of a 7-day period
        // gives 3/7 of the span.
        ObjectPair cycleRange = ViewDragCallback.rangeForCycle(date, quantityInfo.getResetCycle(), firstDay);
        LocalDate startDate = (LocalDate) cycleRange.first;
        int diff;
        if (startDate.isAfter(date)) {
            daysBetween1 = ChronoUnit.DAYS.between(date, startDate);
            diff = ((int) daysBetween1) * -1 + -1;
        } else {
            daysBetween1 = ChronoUnit.DAYS.between(startDate, date);
            diff = ((int) daysBetween1) + 1;
        }
        // A date before the period start is clamped to 0 days, giving startValue.
        if (diff < 0) {
            diff = 0;
        }
        secondDate = (LocalDate) cycleRange.second;
        if (startDate.isAfter(secondDate)) {
            daysBetween1 = ChronoUnit.DAYS.between(secondDate, startDate);
            total = ((int) daysBetween1) * -1 + -1;
        } else {
            daysBetween1 = ChronoUnit.DAYS.between(startDate, secondDate);
            total = ((int) daysBetween1) + 1;
        }
        if (total < 1) {
            total = 1;
        }
        span = quantityInfo.getEndValue() - quantityInfo.getStartValue();
        double scaled = TaskDecoderBase.coerceInZeroToDouble((double) diff / total, 1.0) * span;
        return quantityInfo.getStartValue() + scaled;
    }

    /**
     * Divides the calculator's amount for date by the value from targetSupplier. For example,
     * amount 3 against target 4 gives 75, and the result is bounded by 100 through
     * coerceInZeroToDouble.
     */
    public final double getRatePercent(LocalDate date, DayOfWeek firstDay, Function0 dc) {
        double count;
        double rate;
        double rateDoneValue;
        date.getClass();
        firstDay.getClass();
        RateCalculator rateCalc = (RateCalculator) rateCalculator.getValue();
        count = rateCalc.computeAmount(date, firstDay, dc);
        rate = ((Number) rateCalc.targetSupplier.invoke()).doubleValue();
        // A zero target avoids the division: no amount reads 0 and any amount reads 100.
        if (rate == 0.0) {
            return count == 0.0 ? 0.0 : 100.0;
        }
        rateDoneValue = (count / rate) * 100.0;
        return TaskDecoderBase.coerceInZeroToDouble(rateDoneValue, 100.0);
    }

    public final double getQuantityValueOnDay(LocalDate date, DayOfWeek firstDay) {
        date.getClass();
        firstDay.getClass();
        return getQuantityCalculator().getProgress(date, firstDay);
    }

    public final int getCountOnDay(LocalDate date, DayOfWeek firstDay) {
        date.getClass();
        firstDay.getClass();
        // Repeating tasks report the day's count, through getCountOn, which requires ActiveValid.
        // Other enabled tasks report 1 when done that day. Disabled tasks always give 0.
        if (isEnabled()) {
            if (isRepeating()) {
                return getCountOn(date);
            }
            if (isDoneOn(date, firstDay, new SingletonFactory(7))) {
                return 1;
            }
        }
        return 0;
    }

    public final float getProgressFloat(LocalDate date, DayOfWeek firstDay) {
        // Narrows the same percent that quantityRate returns to a float.
        return (float) toPercent(progressOf(this, date, firstDay));
    }

    /**
     * Lazy result of TaskComputation index 13.
     */
    public final boolean isRepeating() {
        return (Boolean) repeating.getValue();
    }

    /**
     * A repeating task whose loop is a custom frequency, the one loop type with a frequency type (every
     * week, every month) and a count per period (ProgressDetailsData's weekly/monthly flags and count).
     */
    public final boolean isCustomRepeating() {
        TaskLoopInfo loopInfo = this.loopInfo;
        return isRepeating() && loopInfo != null && loopInfo.getLoopType() == TaskLoopType.CustomFrequency;
    }

    /**
     * Counts occurrences still open in the loop period holding date. It needs ActiveValid
     * validity, loop info, both task dates, a recurrence of exactly ActiveValid, and a date within
     * the task's inclusive bounds; otherwise it returns 0.
     */
    public final int countLoopOccurrences(LocalDate date, DayOfWeek firstDay, boolean rangeCheck, Function0 dc) {
        date.getClass();
        firstDay.getClass();
        ActivationState validityState = getValidity();
        ActivationState activeValid = ActivationState.ActiveValid;
        if (validityState == activeValid) {
            TaskLoopInfo loopInfo = this.loopInfo;
            if (loopInfo != null) {
                Task task = this.task;
                LocalDate startDate = task.getStartDate();
                LocalDate endDate = task.getEndDate();
                ObjectPair rangePair;
                if (startDate != null && endDate != null && loopInfo.buildRecurrence() == activeValid
                        && date.compareTo(startDate) >= 0 && date.compareTo(endDate) <= 0) {
                    TaskLoopFrequencyType frequencyType = loopInfo.getFrequencyType();
                    // The period is the day itself for Everyday, the week starting on firstDay for
                    // EveryWeek, and the calendar month for EveryMonth. EveryWeek and EveryMonth
                    // periods are clipped to the task's start and end dates, and None gives no
                    // period, hence 0.
                    switch (frequencyType) {
                        case None:
                            rangePair = null;
                            break;
                        case Everyday:
                            rangePair = new ObjectPair(date, date);
                            break;
                        case EveryWeek: {
                            LocalDate weekStart = date;
                            // Steps back at most six days to the nearest firstDay on or before
                            // date.
                            while (weekStart.getDayOfWeek() != firstDay) {
                                weekStart = weekStart.minusDays(1L);
                            }
                            Comparable rangeStart = RangesKt.coerceAtLeast(weekStart, startDate);
                            LocalDate weekCursor = date;
                            while (weekCursor.getDayOfWeek() != firstDay) {
                                weekCursor = weekCursor.minusDays(1L);
                            }
                            // The week ends six days after its first day. For example, a week
                            // starting Monday ends Sunday before clipping.
                            LocalDate weekEnd = weekCursor.plusDays(6L);
                            Comparable rangeEnd = RangesKt.coerceAtMost(weekEnd, endDate);
                            rangePair = new ObjectPair(rangeStart, rangeEnd);
                            break;
                        }
                        case EveryMonth: {
                            Comparable rangeStart = RangesKt.coerceAtLeast(date.withDayOfMonth(1), startDate);
                            LocalDate monthEnd = date.withDayOfMonth(date.lengthOfMonth());
                            Comparable rangeEnd = RangesKt.coerceAtMost(monthEnd, endDate);
                            rangePair = new ObjectPair(rangeStart, rangeEnd);
                            break;
                        }
                        default:
                            ErrorThrower.throwDefault();
                            return 0;
                    }
                } else {
                    rangePair = null;
                }
                if (rangePair != null) {
                    LocalDate rangeStart = (LocalDate) rangePair.first;
                    LocalDate rangeEnd = (LocalDate) rangePair.second;
                    // Expected occurrences are the inclusive days in the period, capped at
                    // frequencyDays. For example, a 7-day week with frequencyDays 3 expects 3, and
                    // one done day then leaves 2.
                    int expected = (int) ChronoUnit.DAYS.between(rangeStart, rangeEnd) + 1;
                    int cap = loopInfo.getFrequencyDays();
                    if (expected > cap) {
                        expected = cap;
                    }
                    kotlin.sequences.Sequence days = kotlin.sequences.SequencesKt.generateSequence(rangeStart, new DateStepFunction(rangeEnd, 0));
                    // Dates for which DateMatchPredicate(date, rangeCheck) holds are excluded from
                    // the done count.
                    DateMatchPredicate matcher = new DateMatchPredicate(date, rangeCheck);
                    kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filterNot(days, matcher);
                    Iterator iterator = filtered.iterator();
                    int done = 0;
                    while (iterator.hasNext()) {
                        LocalDate day = (LocalDate) iterator.next();
                        // dc is invoked once per date before that date is judged.
                        dc.invoke();
                        boolean isDone;
                        if (getValidity() == activeValid) {
                            if (isQuantityBased()) {
                                // Quantity tasks use isFullyDone; the others need the day's logged
                                // count to reach frequencyTimes, as in isDoneOn.
                                isDone = isFullyDone(day, firstDay, dc);
                            } else {
                                int freq = loopInfo.getFrequencyTimes();
                                DayLog log = findLog(day, dc);
                                isDone = (log != null ? log.count : 0) >= freq;
                            }
                        } else {
                            isDone = false;
                        }
                        // Throws instead of letting the done count wrap past the int range.
                        if (isDone && ++done < 0) {
                            CollectionSizes.throwSumOverflow();
                            throw null;
                        }
                    }
                    return expected - done;
                }
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Prints only the nine inputs, so calling it never triggers a Lazy computation.
        StringBuilder sb = new StringBuilder("DetailTaskTree(task=");
        sb.append(task);
        sb.append(", children=");
        sb.append(children);
        sb.append(", status=");
        sb.append(status);
        sb.append(", quantityInfo=");
        sb.append(quantityInfo);
        sb.append(", loopInfo=");
        sb.append(loopInfo);
        sb.append(", rawActionLogs=");
        sb.append(rawActionLogs);
        sb.append(", timeLogs=");
        sb.append(timeLogs);
        sb.append(", quantityLogs=");
        sb.append(quantityLogs);
        sb.append(", note=");
        sb.append(note);
        sb.append(')');
        return sb.toString();
    }

    public final TaskQuantityCalculator getQuantityCalculator() {
        return (TaskQuantityCalculator) quantityCalculator.getValue();
    }

    /**
     * Counts the days between from and to, inclusive, on which the loop expects an occurrence. An
     * empty span or an ActiveInvalid recurrence gives 0.
     */
    public final int countExpectedDays(TaskLoopInfo loopInfo, LocalDate from, LocalDate to, DayOfWeek firstDay) {
        LocalDate startDate = this.task.getStartDate();
        loopInfo.getClass();
        firstDay.getClass();
        int compareResult = from.compareTo(to);
        int validCount = 0;
        if (compareResult <= 0 && loopInfo.buildRecurrence() != ActivationState.ActiveInvalid) {
            TaskLoopType loopType = loopInfo.getLoopType();
            switch (loopType) {
                // CustomFrequency loops count by frequency type. Everyday counts every day, so the
                // 1st to the 7th gives 6 + 1 = 7. EveryWeek and EveryMonth defer to the
                // TaskLoopSchedule helpers, capped by frequencyDays. None counts nothing.
                case CustomFrequency: {
                    TaskLoopFrequencyType frequencyType = loopInfo.getFrequencyType();
                    switch (frequencyType) {
                        case None:
                            break;
                        case Everyday:
                            if (from.isAfter(to)) {
                                return -(int) ChronoUnit.DAYS.between(to, from) - 1;
                            }
                            return (int) ChronoUnit.DAYS.between(from, to) + 1;
                        case EveryWeek: {
                            Set repeatIntervals = TaskLoopSchedule.repeatIntervals;
                            return TaskLoopSchedule.countWeekdaysCapped(from, to, loopInfo.getFrequencyDays(), firstDay);
                        }
                        case EveryMonth: {
                            Set repeatIntervals = TaskLoopSchedule.repeatIntervals;
                            return TaskLoopSchedule.countDaysInRangeCapped(from, to, loopInfo.getFrequencyDays());
                        }
                        default:
                            ErrorThrower.throwDefault();
                            return 0;
                    }
                    break;
                }
                default:
                    // Other loop types need a task start date and begin at the later of from and
                    // that start; a start after to gives 0.
                    if (startDate != null) {
                        Set repeatIntervals = TaskLoopSchedule.repeatIntervals;
                        LocalDate rangeStart = (LocalDate) kotlin.comparisons.ComparisonsKt.maxOf(from, startDate);
                        if (rangeStart.compareTo(to) > 0) {
                            break;
                        }
                        TaskLoopType innerType = loopInfo.getLoopType();
                        switch (innerType) {
                            case None:
                            case CustomFrequency:
                                break;
                            case Everyday:
                                if (rangeStart.isAfter(to)) {
                                    return -(int) ChronoUnit.DAYS.between(to, rangeStart) - 1;
                                }
                                return (int) ChronoUnit.DAYS.between(rangeStart, to) + 1;
                            default:
                                // Loop types other than Everyday, None and CustomFrequency test
                                // each generated date with occursOn, counted from the task start
                                // date.
                                for (Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(rangeStart, new DateStepFunction(to, 3)).iterator(); iterator.hasNext();) {
                                    LocalDate day = (LocalDate) iterator.next();
                                    // Throws instead of letting the count wrap past the int range.
                                    if (TaskLoopSchedule.occursOn(loopInfo, startDate, day) && ++validCount < 0) {
                                        CollectionSizes.throwSumOverflow();
                                        throw null;
                                    }
                                }
                                return validCount;
                        }
                    }
                    break;
            }
        }
        return 0;
    }

    /** Done by its status (TaskComputation 15); no status is not done. */
    public final boolean isDone() {
        // Lazy result of TaskComputation index 15.
        return (Boolean) done.getValue();
    }

    public final boolean isPastStart(LocalDate date) {
        date.getClass();
        // True exactly when daysSinceStart gives a number: the task is neither done nor quit, and
        // date is strictly after the end date, or after the start date when there is no end.
        return daysSinceStart(date) != null;
    }

    /**
     * Counts the days after the task's end date, or after its start date when there is none. For
     * example, an end on the 10th and a date on the 13th give 3. It returns null on or before that
     * date and for done or quit tasks.
     */
    public final Integer daysSinceStart(LocalDate date) {
        date.getClass();
        if (isDone()) return null;
        if (isQuit()) return null;
        Task task = this.task;
        LocalDate taskEnd = task.getEndDate();
        if (taskEnd == null) {
            taskEnd = task.getStartDate();
        }
        // The comparison is strict, so the reference date itself gives null rather than 0.
        if (taskEnd != null && date.compareTo(taskEnd) > 0) {
            return (int) ChronoUnit.DAYS.between(taskEnd, date);
        }
        return null;
    }

    public final TaskLogIndex getLogs() {
        // Resolves logIndex on first use; later calls return the same TaskLogIndex.
        return (TaskLogIndex) logIndex.getValue();
    }

    /**
     * Sums the seconds of all the time logs, as totalTimeOn does for one day.
     */
    public final int totalTime() {
        long total = 0L;
        // Negative durations count as 0. The sum is kept in a long, and Math.toIntExact throws
        // ArithmeticException if it exceeds the int range.
        for (Object entry : getLogs().timeLogs) {
            int seconds = ((TaskTimeLog) entry).getTotalSeconds();
            total += seconds < 0 ? 0 : seconds;
        }
        return Math.toIntExact(total);
    }

    public final int totalTimeOn(LocalDate date) {
        date.getClass();
        Iterable entries = getLogs().timeLogs;
        ArrayList dayEntries = new ArrayList<>();
        for (Object entry : entries) {
            // Only logs dated exactly on date are kept, so a log without a date never matches.
            if (ObjectEquality.equalsNullSafe(((TaskTimeLog) entry).getDate(), date)) {
                dayEntries.add(entry);
            }
        }
        ArrayList secondsList = new ArrayList<>(CollectionSizes.sizeOrDefault(dayEntries, 10));
        for (Object entry : dayEntries) {
            int seconds = ((TaskTimeLog) entry).getTotalSeconds();
            // Negative durations count as 0. For example, 120, -5 and 60 seconds give 180.
            if (seconds < 0) seconds = 0;
            secondsList.add(Integer.valueOf(seconds));
        }
        long total = 0L;
        Iterator iterator = secondsList.iterator();
        while (iterator.hasNext()) {
            total += (long) ((Number) iterator.next()).intValue();
        }
        // Math.toIntExact throws ArithmeticException when the long sum exceeds the int range.
        return Math.toIntExact(total);
    }

    /** The quantity reached on date (computeQuantityStats' actual value): progressOf. */
    public static double actualQuantity(DetailTaskTree source, LocalDate date, DayOfWeek firstDay) {
        return progressOf(source, date, firstDay);
    }

    /** The quantity expected on date (computeQuantityStats' schedule reference): getQuantityProgress. */
    public final double expectedQuantity(LocalDate date, DayOfWeek firstDay) {
        return getQuantityProgress(date, firstDay);
    }

    /** The progress percent on date, as getProgressFloat without the float narrowing. */
    public final double quantityRate(LocalDate date, DayOfWeek firstDay) {
        return toPercent(progressOf(this, date, firstDay));
    }
}

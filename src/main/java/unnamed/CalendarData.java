/*
 * Holds the inputs for one calendar month: the month, goals, week start, title ordering, zone id,
 * done-task flag and date range. It derives five views from these lazily through StateMapper, so
 * each view is computed only on first access. Equality, hashing and toString cover only the seven
 * inputs, so the lazy fields never affect comparison. A static helper turns a week-day tree node
 * into a TaskCardView by copying its fields and mapping the status ordinal to TaskStatus.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.fenlania.relax.domain.model.Goal;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public final class CalendarData {

    public final YearMonth yearMonth;
    public final List detailGoals;
    public final DayOfWeek startOfWeek;
    public final TextComparator titleOrdering;
    public final String zoneId;
    public final boolean ignoreDoneTasks;
    public final DateRange3 dateRange;
    public final Lazy weekRows;
    public final Lazy dayCells;
    public final Lazy weekNumbers;
    public final Lazy dayStates;
    public final Lazy goalMarkers;

    /**
     * Bit 0x40 of {@code mask} replaces {@code dateRange} with the whole month;
     * bit 0x20 turns {@code ignoreDoneTasks} off.
     */
    public CalendarData(YearMonth yearMonth, List detailGoals, DayOfWeek startOfWeek, TextComparator titleOrdering, String zoneId, ComparableRange dateRange, int mask) {
        // The passed range is discarded in favor of the first through last day of yearMonth. For
        // example, a 30-day month gives a range from day 1 to day 30.
        if ((mask & 64) != 0) {
            LocalDate startDate = yearMonth.atDay(1);
            startDate.getClass();
            LocalDate endDate = yearMonth.atEndOfMonth();
            endDate.getClass();
            dateRange = TaskDecoderBase.rangeOf(startDate, endDate);
        }

        // getClass throws NullPointerException here for a null goal list or a null week start.
        detailGoals.getClass();
        startOfWeek.getClass();
        // With mask 0 ignoreDoneTasks is true, and with mask 32 or 96 it is false. Only bits 32
        // and 64 are read.
        boolean ignoreDoneTasks = (mask & 32) == 0;

        this.yearMonth = yearMonth;
        this.detailGoals = detailGoals;
        this.startOfWeek = startOfWeek;
        this.titleOrdering = titleOrdering;
        this.zoneId = zoneId;
        this.ignoreDoneTasks = ignoreDoneTasks;
        this.dateRange = dateRange;
        // Built after every input field is assigned, so a mapper holding this finds them set.
        // Index 0 to 4 picks which view each Lazy derives.
        this.weekRows = LazyKt.lazy(new StateMapper(this, 0));
        this.dayCells = LazyKt.lazy(new StateMapper(this, 1));
        this.weekNumbers = LazyKt.lazy(new StateMapper(this, 2));
        this.dayStates = LazyKt.lazy(new StateMapper(this, 3));
        this.goalMarkers = LazyKt.lazy(new StateMapper(this, 4));
    }

    public static TaskCardView fromState(CalendarWeekDayTaskTreeDataNode node) {
        DetailTaskTree detailTaskTree = node.detailTaskTree;
        int level = node.level;
        boolean hasDescendantTask = node.hasDescendantTask;
        boolean isLastNodeOfTheTree = node.isLastNodeOfTheTree;
        int loggedSeconds = node.taskTreeTotalLoggedTimeInSeconds;
        Goal goal = node.goal;
        int ordinal = node.status.ordinal();
        TaskStatus status;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorThrower.throwDefault();
                    return null;
                }

                status = TaskStatus.TODO;
            } else {
                status = TaskStatus.SKIPPED;
            }
        } else {
            status = TaskStatus.DONE;
        }

        LocalDate localDate = node.localDate;
        return new TaskCardView(detailTaskTree, level, hasDescendantTask, isLastNodeOfTheTree, loggedSeconds, goal, status, localDate);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CalendarData)) {
            return false;
        } else {
            CalendarData other = (CalendarData) o;
            if (!ObjectEquality.equalsNullSafe(this.yearMonth, other.yearMonth)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.detailGoals, other.detailGoals)) {
                return false;
            } else if (this.startOfWeek != other.startOfWeek) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.titleOrdering, other.titleOrdering)) {
                return false;
            } else if (!ObjectEquality.equalsNullSafe(this.zoneId, other.zoneId)) {
                return false;
            } else if (this.ignoreDoneTasks != other.ignoreDoneTasks) {
                return false;
            } else {
                return ObjectEquality.equalsNullSafe(this.dateRange, other.dateRange);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them. A running value multiplied
        // by 31 is passed to each helper or added to directly.
        int yearMonthHash = this.yearMonth.hashCode();
        int result = StringBuilders.hashList(this.detailGoals, yearMonthHash * 31, 31);
        result = HashCombiner.hashEnum(this.startOfWeek, result, 31);
        result = this.titleOrdering.hashCode() + result;
        result *= 31;
        result = StringBuilders.hashString(this.zoneId, result, 31);
        result = HashCombiner.hashBoolean(result, 31, this.ignoreDoneTasks);
        return result + this.dateRange.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarData(yearMonth=" + yearMonth + ", detailGoals=" + detailGoals + ", startOfWeek=" + startOfWeek
                + ", titleOrdering=" + titleOrdering + ", zoneId=" + zoneId + ", ignoreDoneTasks=" + ignoreDoneTasks
                + ", dateRange=" + dateRange + ")";
    }
}

package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * The steps TaskQuantityDataDialogFragment.computeChartData builds a quantity chart from: the
 * task's value on each logged day, those values as chart points, the dashed current/projected
 * parts, and the model ChartModelMapper turns into chart data.
 */
public final class QuantityChartBuilder {
    private QuantityChartBuilder() {
    }

    /**
     * The task's quantity value at the end of each day on which the task or one of its descendants
     * has a quantity log (DetailTaskTree.progressOf, that day's logs included, as findBoundaryPair
     * values today), days ascending. A non-null period ([first, second]
     * LocalDates) keeps only the days inside it, both ends included.
     */
    public static LinkedHashMap dailyValues(DetailTaskTree task, DayOfWeek weekStart, ObjectPair period) {
        LocalDate first = period != null ? (LocalDate) period.first : null;
        LocalDate last = period != null ? (LocalDate) period.second : null;
        List<DetailTaskTree> trees = new ArrayList<>();
        trees.add(task);
        trees.addAll(task.descendants());
        TreeMap<LocalDate, Double> byDay = new TreeMap<>();
        for (DetailTaskTree tree : trees) {
            // A quantity log belongs to the day of the action log it points to.
            Set<Object> actionLogIds = new HashSet<>();
            for (Object log : tree.quantityLogs) {
                if (log instanceof TaskQuantityLog) {
                    actionLogIds.add(((TaskQuantityLog) log).getTaskActionLogId());
                }
            }
            for (Object actionLog : tree.rawActionLogs) {
                if (!(actionLog instanceof DayLog)) {
                    continue;
                }
                DayLog dayLog = (DayLog) actionLog;
                LocalDate day = dayLog.date;
                if (day == null || !actionLogIds.contains(dayLog.id)) {
                    continue;
                }
                if ((first != null && day.isBefore(first)) || (last != null && day.isAfter(last))) {
                    continue;
                }
                if (!byDay.containsKey(day)) {
                    byDay.put(day, DetailTaskTree.progressOf(task, day, weekStart));
                }
            }
        }
        return new LinkedHashMap(byDay);
    }

    /** One point per day, ascending by day, placed at the day's start in zoneId. */
    public static List toPoints(LinkedHashMap dailyValues, ZoneId zoneId) {
        return MiscUtils.toSortedDayValues(dailyValues, zoneId);
    }

    /**
     * The dashed parts of a period chart, evaluated on today (or the period's last day once the
     * period is over). The current segment runs from the last point to that day's value when the
     * last point lies before it. The projected line runs on from today to the period's last day at
     * the pace from the first point to today (value per day); it exists only while the period is
     * running and at least one day has passed since the first point. Null when there are no points,
     * the period is missing or has not started, or neither part exists.
     */
    public static QuantityProjection projection(DetailTaskTree task, List valuePoints, ObjectPair period, LocalDate today,
                                                DayOfWeek weekStart, ZoneId zoneId) {
        if (period == null || valuePoints.isEmpty()) {
            return null;
        }
        LocalDate periodStart = (LocalDate) period.first;
        LocalDate periodEnd = (LocalDate) period.second;
        if (today.isBefore(periodStart)) {
            return null;
        }
        LocalDate day = today.isAfter(periodEnd) ? periodEnd : today;
        DatedValuePoint firstPoint = (DatedValuePoint) valuePoints.get(0);
        DatedValuePoint lastPoint = (DatedValuePoint) valuePoints.get(valuePoints.size() - 1);
        DatedValuePoint current = MiscUtils.createDayValue(day, task.getQuantityValue(day, weekStart), zoneId);
        ProjectedLine currentSegment = lastPoint.date.isBefore(day) ? new ProjectedLine(lastPoint, current) : null;

        ProjectedLine projectedLine = null;
        long elapsedDays = ChronoUnit.DAYS.between(firstPoint.date, day);
        if (day.isBefore(periodEnd) && elapsedDays > 0) {
            double pace = (current.value - firstPoint.value) / elapsedDays;
            long remainingDays = ChronoUnit.DAYS.between(day, periodEnd);
            DatedValuePoint end = MiscUtils.createDayValue(periodEnd, current.value + pace * remainingDays, zoneId);
            projectedLine = new ProjectedLine(current, end);
        }
        if (currentSegment == null && projectedLine == null) {
            return null;
        }
        return new QuantityProjection(currentSegment, projectedLine);
    }

    /**
     * The chart model: the x range is the period ([first, second]; for a whole-task chart the range
     * already widened to every value) or start..end without one; the target is the quantity's end
     * value and the reference the start value the caller picked.
     */
    public static QuantityChartModel buildModel(DetailTaskTree task, TaskQuantityInfo quantityInfo, ObjectPair period,
                                                LocalDate start, LocalDate end, List points, QuantityProjection projection,
                                                double startValue, DayOfWeek weekStart, ZoneId zoneId, boolean hasData) {
        DateRange range = period != null
                ? new DateRange((LocalDate) period.first, (LocalDate) period.second)
                : new DateRange(start, end);
        return new QuantityChartModel(range, points, projection, quantityInfo.getEndValue(), startValue, hasData);
    }
}

/*
 * Computes, for each detail goal, the seconds logged on each date of a range, then stores them per
 * date with one ARGB color per goal. The constructor does all the work. It builds the list of
 * dates, sums each goal's time logs by date up to today, zero-fills missing dates and totals each
 * goal into a bucket. It then sorts the buckets, transposes them into per-date lists and maps
 * theme colors. equals and hashCode use only the three inputs, since every other field is derived
 * from them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;

import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.TaskTimeLog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seconds spent on each date of a range, per detail goal, with one color per goal.
 */
public final class TimerDistributionByDateData {
    public final List detailGoals;
    public final ObjectPair dateRange;
    public final LocalDate today;
    public final LocalDate startDate;
    /**
     * Outer index is the date, inner index is the goal in sorted order; nodeColors uses the same
     * inner order.
     */
    public final ArrayList nodeDailyTotals; // [dateIndex][nodeIndex]
    public final ArrayList nodeColors;

    public TimerDistributionByDateData(List detailGoals, ObjectPair dateRange, LocalDate today) {
        // A null goal list fails here with NullPointerException.
        detailGoals.getClass();
        this.detailGoals = detailGoals;
        this.dateRange = dateRange;
        this.today = today;

        Object start = dateRange.first;

        // Dates of the range, in order
        kotlin.sequences.Sequence datesOnly = kotlin.sequences.SequencesKt.generateSequence(start, new ClosureFactory(20));
        DateRangePredicate rangePredicate = new DateRangePredicate(new DateRange((LocalDate) dateRange.first, (LocalDate) dateRange.second), 1);
        List sortedDates = kotlin.sequences.SequencesKt.toList(new IterableView(datesOnly, rangePredicate, 0));

        // Per-node daily totals.
        int nodeSet = CollectionSizes.sizeOrDefault(detailGoals, 10);
        ArrayList nodeTotals = new ArrayList(nodeSet);

        Iterator nodeIterator = detailGoals.iterator();
        while(nodeIterator.hasNext()) {
            GoalDetail node = (GoalDetail)nodeIterator.next();
            // The counting range runs from the range start to the earlier of range end and today,
            // so days after today never get time. Example: range ending Wednesday with today
            // Tuesday counts up to Tuesday only.
            ComparableRange localDateRange = TaskDecoderBase.rangeOf((Comparable)start, TaskDecoderBase.minOf((Comparable)dateRange.second, today));
            Comparable rangeStart = localDateRange.start;
            Map dailySecs;
            // The range is empty when the start is after today, for example a range that begins
            // tomorrow. That goal then gets zero on every date.
            if (localDateRange.isEmpty()) {
                dailySecs = kotlin.collections.MapsKt.emptyMap();
            } else if (ObjectEquality.equalsNullSafe(rangeStart, localDateRange.endInclusive)) {
                LocalDate singleDay = (LocalDate)rangeStart;
                int total = 0x0;

                Iterator childIterator = node.getRootTasks().iterator();
                while(childIterator.hasNext()) {
                    DetailTaskTree child = (DetailTaskTree)childIterator.next();
                    total += child.totalTimeOn(singleDay);
                }

                dailySecs = (Map)Collections.singletonMap(rangeStart, total);
            } else {
                Map<LocalDate, Integer> daySecs = new LinkedHashMap();
                Iterator childIterator = node.getRootTasks().iterator();

                while(childIterator.hasNext()) {
                    DetailTaskTree child = (DetailTaskTree)childIterator.next();
                    List childLogs = child.timeLogs;
                    Iterator logIterator = childLogs.iterator();

                    while(logIterator.hasNext()) {
                        TaskTimeLog log = (TaskTimeLog)logIterator.next();
                        LocalDate day = log.getDate();
                        // Logs with no date, or with a date outside the clamped range, are
                        // skipped.
                        if (day != null && localDateRange.containsDate(day)) {
                            Integer existing = (Integer)daySecs.get(day);
                            int base = existing != null ? existing : 0x0;
                            int delta = log.getTotalSeconds();
                            // Negative durations count as 0. A running day total above
                            // Integer.MAX_VALUE makes toIntExact throw ArithmeticException.
                            daySecs.put(day, Math.toIntExact((long)base + (long)(delta >= 0x0 ? delta : 0x0)));
                        }
                    }
                }

                dailySecs = (Map)daySecs;
            }

            // One value per date of the range, zero where nothing was logged
            int dateCount = CollectionSizes.sizeOrDefault(sortedDates, 10);
            ArrayList timeOnDays = new ArrayList(dateCount);
            Iterator dateIterator = sortedDates.iterator();
            while(dateIterator.hasNext()) {
                // Every date of the range gets a value, 0 where the goal has no entry. Dates after
                // today are also 0.
                Integer seconds = (Integer)dailySecs.get((LocalDate)dateIterator.next());
                timeOnDays.add(Integer.valueOf(seconds != null ? seconds.intValue() : 0));
            }

            int size = timeOnDays.size();
            long sum = 0L;
            int index = 0;
            while(index < size) {
                Object value = timeOnDays.get(index);
                index++;
                sum += (long)((Number)value).intValue();
            }

            // The sum is taken in a long, so adding up the days cannot wrap silently. toIntExact
            // throws if the total does not fit in an int.
            int totalTime = Math.toIntExact(sum);
            GoalThemeColor themeColor = node.goal.getThemeColor();
            DateBucket bucket = new DateBucket(timeOnDays, totalTime, themeColor);
            nodeTotals.add(bucket);
        }
        // The buckets are sorted with the given comparator. That order fixes the inner order of
        // both nodeDailyTotals and nodeColors.
        Iterable sortedTotals = CollectionsKt.sortedWith(nodeTotals, new ObjectPool(22));


        this.startDate = (LocalDate)start;
        // Transpose: from [node][date] to [date][node]
        kotlin.ranges.IntRange dateIndices = CollectionsKt.getIndices(sortedDates);
        int nodeTotalsCollectionSizes = CollectionSizes.sizeOrDefault(dateIndices, 10);
        ArrayList classifiedLayers = new ArrayList(nodeTotalsCollectionSizes);
        Iterator transIterator = dateIndices.iterator();

        while(transIterator.hasNext()) {
            int dateIndex = ((kotlin.collections.IntIterator)transIterator).nextInt();
            int sortedTotalsSize = CollectionSizes.sizeOrDefault(sortedTotals, 10);
            ArrayList dateTotals = new ArrayList(sortedTotalsSize);
            Iterator nodeIterator2 = sortedTotals.iterator();

            while(nodeIterator2.hasNext()) {
                DateBucket bucket = (DateBucket)nodeIterator2.next();
                // Each bucket's list has one entry per date of the range, so dateIndex is always
                // valid.
                dateTotals.add(Integer.valueOf(((Number)bucket.dailySeconds.get(dateIndex)).intValue()));
            }

            classifiedLayers.add(dateTotals);
        }

        this.nodeDailyTotals = classifiedLayers;
        int goalThemeColorsCollectionSizes = CollectionSizes.sizeOrDefault(sortedTotals, 10);
        ArrayList themeColors = new ArrayList(goalThemeColorsCollectionSizes);
        Iterator colorIterator = sortedTotals.iterator();

        while(colorIterator.hasNext()) {
            DateBucket bucketx = (DateBucket)colorIterator.next();
            themeColors.add(bucketx.themeColor);
        }

        int param = CollectionSizes.sizeOrDefault((Iterable)themeColors, 10);
        ArrayList colors = new ArrayList(param);
        Iterator colorsIterator = themeColors.iterator();

        while(colorsIterator.hasNext()) {
            Object colorItem = colorsIterator.next();
            int colorInt;
            // A goal without a theme color gets the fixed fallback color rgb(108, 140, 255).
            if (colorItem != null) {
                GoalThemeColor color = (GoalThemeColor)colorItem;
                colorInt = color.getArgb();
            } else {
                colorInt = Color.rgb(108, 140, 255);
            }

            colors.add(colorInt);
        }

        this.nodeColors = colors;
    }

    /**
     * Only the inputs are compared. The derived lists follow from them, except that the start date
     * used at construction has no later effect.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimerDistributionByDateData) {
                TimerDistributionByDateData data = (TimerDistributionByDateData)other;
                if (ObjectEquality.equalsNullSafe(this.detailGoals, data.detailGoals) && this.dateRange.equals(data.dateRange) && this.today.equals(data.today)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash built from the same three inputs with multiplier 31, matching equals.
     */
    public int hashCode() {
        return (this.detailGoals.hashCode() * 31 + this.dateRange.hashCode()) * 31 + this.today.hashCode();
    }

    public String toString() {
        return HashCombiner.appendLastAndClose((new StringBuilder("TimerDistributionByDateData(detailGoals=")).append(this.detailGoals).append(", dateRange=").append(this.dateRange).append(", today="), this.today, ')');
    }
}

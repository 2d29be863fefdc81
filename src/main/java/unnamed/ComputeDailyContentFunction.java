/*
 * Two-argument function reference bound to CornerTypeResolver.computeDailyContent that turns a
 * StatisticsInput into a DailyContent. It builds three things for a single day: a summary, a chart
 * model and a calendar model. The selected date is used when both calendar data and a selection
 * exist; otherwise today is used with an empty summary. Missing data falls back to Monday as the
 * week start and to the system zone id.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ComputeDailyContentFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance; arity 2 matches the invoke(Object, Object) call shape.
     */
    public static final ComputeDailyContentFunction INSTANCE = new ComputeDailyContentFunction(2, CornerTypeResolver.class, "computeDailyContent",
            "computeDailyContent(Lcom/fenlania/relax/feature/statistics/StatisticsInput;)Lcom/fenlania/relax/feature/statistics/daily/DailyContent;");

    public ComputeDailyContentFunction(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }

    /**
     * Only p0 is read; p1 is ignored.
     */
    public final Object invoke(Object p0, Object p1) {
        StatisticsInput input = (StatisticsInput) p0;
        // Reading the field makes sure the defaults holder is initialized.
        DailyContentConfig config = DailyContentDefaults.config;
        CalendarData data = input.calendarData;
        LocalDate today = input.today;
        LocalDate selectedDate = input.selectedDate;
        // A selection counts only if calendar data is present as well, so a selected date without
        // data is treated like no selection.
        boolean hasSelection = data != null && selectedDate != null;

        // Entries come from the data only when there is a selection; otherwise, or when
        // data.entries is null, an empty list is used.
        List entries = null;
        if (selectedDate != null && data != null) {
            entries = data.entries;
        }
        if (entries == null) {
            entries = kotlin.collections.EmptyList.INSTANCE;
        }

        DayOfWeek firstDayOfWeek = data != null ? data.firstDayOfWeek : null;
        if (firstDayOfWeek == null) {
            firstDayOfWeek = DayOfWeek.MONDAY;
        }

        // The chart and calendar range covers exactly this one day.
        LocalDate date = hasSelection ? selectedDate : today;
        DateRange range = new DateRange(date, date);

        DailySummary summary;
        if (hasSelection) {
            List items = data.entries;
            // A date equal to lastDate is still computed in full; only strictly later dates get
            // the empty summary.
            if (date.compareTo(data.lastDate) > 0) {
                // Dates after the last known day have no entries.
                summary = new DailySummary(date, null, null, null, 0);
            } else {
                DayOfWeek weekStart = data.firstDayOfWeek;
                YearMonth month = YearMonth.from(date);
                // The month calendar is built for the date's month but is limited to the
                // single-day range of the date.
                MonthCalendar calendar = new MonthCalendar(month, items, weekStart, data.options, data.zoneId, false,
                        CalendarUtils.rangeOf(date, date));

                // Primary and tertiary maps are read through getValue() on holders, while the
                // secondary map comes from a method call. A date with no entries leaves its list
                // null, not empty.
                List primaryEntries = (List) ((Map) calendar.primaryByDate.getValue()).get(date);
                ArrayList primaryValues = null;
                if (primaryEntries != null) {
                    primaryValues = new ArrayList<>(CollectionSizes.sizeOrDefault(primaryEntries, 10));
                    for (CalendarEntry entry : (Iterable<CalendarEntry>) primaryEntries) {
                        primaryValues.add(entry.value);
                    }
                }

                List secondaryEntries = (List) calendar.secondaryByDate().get(date);
                ArrayList secondaryValues = null;
                if (secondaryEntries != null) {
                    secondaryValues = new ArrayList<>(CollectionSizes.sizeOrDefault(secondaryEntries, 10));
                    for (CalendarEntry entry : (Iterable<CalendarEntry>) secondaryEntries) {
                        secondaryValues.add(entry.value);
                    }
                }

                List tertiaryEntries = (List) ((Map) calendar.tertiaryByDate.getValue()).get(date);
                ArrayList tertiaryValues = null;
                if (tertiaryEntries != null) {
                    tertiaryValues = new ArrayList<>(CollectionSizes.sizeOrDefault(tertiaryEntries, 10));
                    for (CalendarEntry entry : (Iterable<CalendarEntry>) tertiaryEntries) {
                        tertiaryValues.add(entry.value);
                    }
                }

                // The total sums countOn(date) over every part of every item in data.entries. For
                // example, two items whose parts count 2 and 3 on the date give 5.
                int total = 0;
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    Iterator partIterator = ((CalendarItem) itemIterator.next()).parts().iterator();
                    int itemTotal = 0;
                    while (partIterator.hasNext()) {
                        itemTotal += ((ItemPart) partIterator.next()).countOn(date);
                    }
                    total += itemTotal;
                }
                summary = new DailySummary(date, primaryValues, secondaryValues, tertiaryValues, total);
            }
        } else {
            // Without a selection the summary is for today, with null lists and a zero total.
            summary = new DailySummary(today, null, null, null, 0);
        }

        DailyChartModel chart = new DailyChartModel(entries, range, today, new SharedLambda(7));
        DailyCalendarModel calendarModel = new DailyCalendarModel(entries, range, firstDayOfWeek, today,
                Objects.requireNonNull(data != null ? data.zoneId : ZoneId.systemDefault().getId()));
        // selectedDate is passed on unchanged even when hasSelection is false, for example when a
        // date is selected but no data is present.
        return new DailyContent(summary, chart, calendarModel, selectedDate, hasSelection);
    }
}

/*
 * Shows a task's time logs as a scrollable stacked bar chart by week, month or year, with a list
 * of logs and a header of totals. `onCreateView` binds every required child view or throws, and
 * `onViewCreated` styles the chart, wires buttons, builds the log adapter and observes two view
 * models. `renderChart` turns a `TimeLogsDisplayData` into one bar per day or month, with
 * current-task and other seconds stacked. It then picks the y scale, zooms so one page fills the
 * view, scrolls to the last page and calls `updateHeader` for the totals. The `binding` field is
 * shared by every method and exists only between `onCreateView` and `onDestroyView`.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.EmptyList;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.fenlania.relax.R;
import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TimerDataDialogFragment extends androidx.fragment.app.Fragment {
    /**
     * Set by `onCreateView` and cleared in `onDestroyView`. Every use calls `getClass()` on it
     * first, so any access outside that window throws `NullPointerException`.
     */
    public TimerDataDialogBinding binding;
    /**
     * Despite its name, this lazy resolves the `TaskTreeViewModel` whose visible state is
     * observed. The `StateViewModel2` returned by `getTimerViewModel` comes from
     * `dataViewModelLazy` instead.
     */
    public final ViewModelLazy timerViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    public final ViewModelLazy dataViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateViewModel2.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    /**
     * Created in `onViewCreated` around the view-all button and released and dropped in
     * `onDestroyView`.
     */
    public ChartLifecycleHelper viewAllHelper;
    /**
     * These two handlers are built once per fragment and handed to the `LogItemAdapter` for its
     * add-time-log and close actions.
     */
    public final TimeLogEventHandler lazyOnAddTimeLog = new TimeLogEventHandler(this, 0);
    public final TimeLogEventHandler lazyOnClose = new TimeLogEventHandler(this, 1);

    /**
     * Wraps stacked entries in a single dataset. The chart library colours each stack slot with
     * the next colour in the list, so the first value of every entry takes the first colour and
     * the second value takes the second. The label is empty because the legend is disabled, and
     * bar values are not drawn.
     */
    public static final BarData buildBarData(ArrayList arrayList) {
        BarDataSet dataSet = new BarDataSet(arrayList, "");
        int[] colors = {Color.parseColor("#7068F9"), Color.parseColor("#BEBAFF")};
        ArrayList colorList = new ArrayList<>();
        // Boxes the two colours into the `List` form that `setColors` accepts.
        for (int i = 0; i < 2; i++) {
            colorList.add(Integer.valueOf(colors[i]));
        }
        dataSet.setColors(colorList);
        dataSet.setDrawValues(false);
        IBarDataSet[] dataSets = {dataSet};
        return new BarData(dataSets);
    }

    @Override
    public final void onDestroyView() {
        // The helper is released before the reference is dropped, so nothing it holds outlives the
        // view.
        ChartLifecycleHelper chartLifecycleHelper = this.viewAllHelper;
        if (chartLifecycleHelper != null) {
            chartLifecycleHelper.release();
        }
        this.viewAllHelper = null;
        super.onDestroyView();
        // `binding` is cleared only after `super.onDestroyView()`, so the views are still
        // reachable while the superclass tears the view down.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Null checks in the form of `getClass()`. Each one throws `NullPointerException` at once
        // rather than failing later.
        view.getClass();
        TimerDataDialogBinding timerDataDialogBinding = this.binding;
        timerDataDialogBinding.getClass();
        ((Button) timerDataDialogBinding.closeButton).setOnClickListener(new ButtonClickListener(this, 0));
        TimerDataDialogBinding timerDataDialogBinding2 = this.binding;
        timerDataDialogBinding2.getClass();
        ((SegmentedButtonGroup) timerDataDialogBinding2.tabToggler).setOnPositionChangedListener(new ActivityResultOptions(19, this));
        TimerDataDialogBinding timerDataDialogBinding3 = this.binding;
        timerDataDialogBinding3.getClass();
        CustomBarChart dataChart = (CustomBarChart) timerDataDialogBinding3.graph;
        // Disabling scaling and tap or drag highlighting leaves horizontal scrolling as the only
        // gesture, and the page zoom set in `renderChart` stays fixed.
        dataChart.setScaleEnabled(false);
        dataChart.setNoDataText(getString(R.string.no_data));
        Context context = dataChart.getContext();
        context.getClass();
        dataChart.setNoDataTextColor(ComponentHolder.resolveThemeAttr(context, R.attr.subText2Color));
        dataChart.getDescription().setEnabled(false);
        dataChart.setHighlightPerTapEnabled(false);
        dataChart.setDoubleTapToZoomEnabled(false);
        dataChart.setHighlightPerDragEnabled(false);
        // Extra offsets keep the first and last bars and the bottom labels from touching the chart
        // edges.
        dataChart.setExtraLeftOffset(12.0f);
        dataChart.setExtraRightOffset(12.0f);
        dataChart.setExtraBottomOffset(12.0f);
        dataChart.getLegend().setEnabled(false);
        dataChart.getXAxis().enableGridDashedLine(8.0f, 8.0f, 0.0f);
        dataChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 stops the x axis from labelling fractional positions between bars.
        dataChart.getXAxis().setGranularity(1.0f);
        dataChart.getXAxis().setGridLineWidth(0.5f);
        XAxis xAxis = dataChart.getXAxis();
        xAxis.getClass();
        xAxis.setAxisLineWidth(1.0f);
        dataChart.getXAxis().setAxisLineColor(Color.parseColor("#d3d3d3"));
        dataChart.getXAxis().setGridColor(Color.parseColor("#d3d3d3"));
        XAxis xAxis2 = dataChart.getXAxis();
        Context context2 = dataChart.getContext();
        context2.getClass();
        xAxis2.setTextColor(ComponentHolder.resolveThemeAttr(context2, R.attr.subText2Color));
        dataChart.getXAxis().setTextSize(12.0f);
        // The left axis is hidden but still gets the same minimum and, in `renderChart`, the same
        // maximum as the right axis. This keeps the bars scaled to the labelled right axis.
        dataChart.getAxisLeft().setEnabled(false);
        dataChart.getAxisLeft().setAxisMinimum(0.0f);
        dataChart.getAxisRight().setAxisMinimum(0.0f);
        dataChart.getAxisRight().setDrawAxisLine(false);
        YAxis axisRight = dataChart.getAxisRight();
        // Forcing exactly 5 labels splits the axis into quarters. With the one-hour maximum of
        // 3600, ticks fall at 0, 900, 1800, 2700 and 3600.
        axisRight.setLabelCount(5, true);
        dataChart.getAxisRight().setGridColor(Color.parseColor("#d3d3d3"));
        YAxis axisRight2 = dataChart.getAxisRight();
        Context context3 = dataChart.getContext();
        context3.getClass();
        axisRight2.setTextColor(ComponentHolder.resolveThemeAttr(context3, R.attr.subText2Color));
        dataChart.getAxisRight().setTextSize(12.0f);
        TimerDataDialogBinding timerDataDialogBinding4 = this.binding;
        timerDataDialogBinding4.getClass();
        ((Button) timerDataDialogBinding4.addTimeLogButton).setOnClickListener(new ButtonClickListener(this, 1));
        TimerDataDialogBinding timerDataDialogBinding5 = this.binding;
        timerDataDialogBinding5.getClass();
        RelativeLayout viewAllButton = (RelativeLayout) timerDataDialogBinding5.viewAllButton;
        // The helper gets the view-all button itself, before the click listener is attached to the
        // same view.
        this.viewAllHelper = new ChartLifecycleHelper(viewAllButton);
        TimerDataDialogBinding timerDataDialogBinding6 = this.binding;
        timerDataDialogBinding6.getClass();
        ((RelativeLayout) timerDataDialogBinding6.viewAllButton).setOnClickListener(new ButtonClickListener(this, 2));
        // The parent fragment must be a `TimerDataDialog` whose dialog and window already exist.
        // Otherwise the cast or the null checks fail. The window goes to the log adapter.
        androidx.fragment.app.Fragment dialogFragment = getParentFragment();
        dialogFragment.getClass();
        Dialog dialog = ((TimerDataDialog) dialogFragment).getDialog();
        dialog.getClass();
        Window window = dialog.getWindow();
        window.getClass();
        TimeLogEventHandler onAddTimeLog = this.lazyOnAddTimeLog;
        TimeLogEventHandler onClose = this.lazyOnClose;
        LogItemAdapter logAdapter = new LogItemAdapter(window, onAddTimeLog, onClose, 1);
        // The log list gets a vertical, non-reversed linear layout (orientation 1) before the
        // adapter is set.
        TimerDataDialogBinding timerDataDialogBinding7 = this.binding;
        timerDataDialogBinding7.getClass();
        ((RecyclerView) timerDataDialogBinding7.timeLogList).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // cannot touch a null `binding`.
        TimerDataDialogBinding timerDataDialogBinding8 = this.binding;
        timerDataDialogBinding8.getClass();
        ((RecyclerView) timerDataDialogBinding8.timeLogList).setAdapter(logAdapter);
        ((TaskTreeViewModel) this.timerViewModelLazy.getValue()).getVisibleState().observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new TimeLogEventHandler(this, 2), 12));
        // The view model's time logs (its mediator) go to logAdapter.
        getTimerViewModel().mediator.observe(getViewLifecycleOwner(), new ActionCallbackDispatcher(new CaptureLambda(logAdapter, 18, this), 14));
    }

    /**
     * Returns the `StateViewModel2` from `dataViewModelLazy`. Its `mediator` feeds the log
     * adapter.
     */
    public final StateViewModel2 getTimerViewModel() {
        return (StateViewModel2) this.dataViewModelLazy.getValue();
    }

    /**
     * `i` is the tab position: 0 shows weeks, 1 months and any other value years. A null `ev`
     * yields no bars, with today used as both the earliest and latest date.
     */
    public final void renderChart(int i, TimeLogsDisplayData ev) {
        Iterable iterable;
        if (ev != null) {
            iterable = ev.timeLogs;
        } else {
            iterable = EmptyList.INSTANCE;
        }
        // Pre-sizes the list to the source's size when it is a collection, else to 10.
        int logCapacity = CollectionSizes.collectionSizeOrDefault(iterable, 10);
        ArrayList timeLogs = new ArrayList<>(logCapacity);
        // Copies every log into a `TaskDetailsTimeLogPlan` with all eight fields unchanged. The
        // copies are later split by `isCurrentTask` and handed to the drag listener.
        for (TimeLogData entry : (Iterable<TimeLogData>) iterable) {
            UUID taskId = entry.taskId;
            UUID taskTimeLogId = entry.taskTimeLogId;
            LocalDate startDate = entry.startDate;
            long j = entry.startTime;
            long j2 = entry.endTime;
            int totalSeconds = entry.totalSeconds;
            String taskTitle = entry.taskTitle;
            boolean isCurrentTask = entry.isCurrentTask;
            timeLogs.add(new TaskDetailsTimeLogPlan(taskId, taskTimeLogId, startDate, j, j2, totalSeconds, taskTitle, isCurrentTask));
        }
        // Only 0 and 1 map to Week and Month, so any other tab position falls through to Year.
        Period activePeriod = i != 0 ? i == 1 ? Period.Month : Period.Year : Period.Week;
        Context applicationContext = requireContext().getApplicationContext();
        // The application must implement `ForegroundEntryPoint`, which supplies the first day of
        // the week. Otherwise execution skips to the `IllegalStateException` at the end.
        if ((applicationContext instanceof ForegroundEntryPoint)) {
            DayOfWeek dayOfWeek = ((ForegroundEntryPoint) applicationContext).weekStartProvider().current().weekStart;
            LocalDate minDate;
            if (ev != null) {
                minDate = ev.minDate;
            } else {
                minDate = LocalDate.now();
            }
            minDate.getClass();
            LocalDate maxDate;
            if (ev != null) {
                maxDate = ev.maxDate;
            } else {
                maxDate = LocalDate.now();
            }
            maxDate.getClass();
            dayOfWeek.getClass();
            // Logs are split into current-task and other logs. `sumByDate` turns each group into
            // per-date totals, which later form the two stacked parts of each bar.
            ArrayList currentLogs = new ArrayList();
            Iterator it2 = timeLogs.iterator();
            while (it2.hasNext()) {
                Object obj = it2.next();
                if (((TaskDetailsTimeLogPlan) obj).isCurrentTask) {
                    currentLogs.add(obj);
                }
            }
            LinkedHashMap currentMap = WidgetCalendarUtils.sumByDate(currentLogs);
            ArrayList otherLogs = new ArrayList();
            Iterator it3 = timeLogs.iterator();
            while (it3.hasNext()) {
                Object obj = it3.next();
                if (!((TaskDetailsTimeLogPlan) obj).isCurrentTask) {
                    otherLogs.add(obj);
                }
            }
            LinkedHashMap treeMap = WidgetCalendarUtils.sumByDate(otherLogs);
            ChartRange range;
            LocalDate startDate;
            AbstractList dayDataList;
            int pageCount;
            // The three branches handle Week, Month and Year in that order, so they depend on
            // `Period` declaring those constants in that order. Any other ordinal reports a
            // missing branch and returns without drawing.
            int ordinal = activePeriod.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter2.noWhenBranchMatched();
                        return;
                    }
                    // Year view: one page per calendar year from the earliest year through the
                    // latest, with 12 bars per page at x 0, 1, 2 and so on. For example, two years
                    // give `pageCount` 2 and 24 bars, x 0 to 23.
                    int year = minDate.getYear();
                    int year2 = maxDate.getYear();
                    startDate = LocalDate.of(year, 1, 1);
                    startDate.getClass();
                    pageCount = year2 - year + 1;
                    int monthCount = pageCount * 12;
                    ArrayList yearData = new ArrayList<>(monthCount);
                    for (int i2 = 0; i2 < monthCount; i2++) {
                        YearMonth month = YearMonth.of(year, 1).plusMonths(i2);
                        LinkedHashMap currentInMonth = new LinkedHashMap<>();
                        // For each month, every per-date total is scanned and those in that month
                        // are summed. The cost grows with months times dated entries.
                        for (Map.Entry entry : (Set<Map.Entry>) currentMap.entrySet()) {
                            if (ObjectEquality.areEqual(YearMonth.from((LocalDate) entry.getKey()), month)) {
                                currentInMonth.put(entry.getKey(), entry.getValue());
                            }
                        }
                        int currentSum = CollectionsKt.sumOfInt(currentInMonth.values());
                        LinkedHashMap otherInMonth = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                            if (ObjectEquality.areEqual(YearMonth.from((LocalDate) entry.getKey()), month)) {
                                otherInMonth.put(entry.getKey(), entry.getValue());
                            }
                        }
                        int otherSum = CollectionsKt.sumOfInt(otherInMonth.values());
                        yearData.add(new BarGroupEntry(currentSum, i2, otherSum));
                    }
                    // The header range covers only the latest year, which matches the last page
                    // the chart scrolls to.
                    LocalDate startDate2 = LocalDate.of(year2, 1, 1);
                    startDate2.getClass();
                    LocalDate endDate = LocalDate.of(year2, 12, 31);
                    endDate.getClass();
                    range = WidgetCalendarUtils.sumInRange(startDate2, endDate, currentMap, treeMap);
                    dayDataList = yearData;
                } else {
                    // Month view: one page per calendar month from the earliest month to the
                    // latest.
                    YearMonth startYm = YearMonth.from(minDate);
                    YearMonth safeEndYm = YearMonth.from(maxDate);
                    startDate = startYm.atDay(1);
                    startDate.getClass();
                    safeEndYm.getClass();
                    // Months between the two ends, counted inclusively. Month 11 of one year to
                    // month 2 of the next gives 12 + 2 - 11 + 1 = 4 pages.
                    int yearOffset = (safeEndYm.getYear() - startYm.getYear()) * 12;
                    pageCount = safeEndYm.getMonthValue() + yearOffset - startYm.getMonthValue() + 1;
                    ListBuilder taskListMarker = TaskSupport.createListBuilder();
                    for (int i3 = 0; i3 < pageCount; i3++) {
                        YearMonth ym = startYm.plusMonths(i3);
                        int lengthOfMonth = ym.lengthOfMonth();
                        for (int i4 = 0; i4 < lengthOfMonth; i4++) {
                            // For day 15 (index 14) of a 31-day month on page 1, x = 14 / 31 * 30
                            // + 30 ≈ 43.55. Days never reach the next month's start at 60.
                            LocalDate date2 = ym.atDay(i4 + 1);
                            // Each month spans 30 x-axis units regardless of its length
                            float index2 = (float) i4 / ym.lengthOfMonth() * 30.0f + i3 * 30.0f;
                            date2.getClass();
                            taskListMarker.add(WidgetCalendarUtils.createDayData(index2, date2, currentMap, treeMap));
                        }
                    }
                    // The built list is then read through `AbstractList` for the max scan and the
                    // conversion to chart entries.
                    AbstractList monthData = (AbstractList) TaskSupport.build(taskListMarker);
                    // The header range covers only the latest month, from its first to its last
                    // day.
                    LocalDate localDate4 = safeEndYm.atDay(1);
                    localDate4.getClass();
                    LocalDate endDate2 = safeEndYm.atEndOfMonth();
                    endDate2.getClass();
                    range = WidgetCalendarUtils.sumInRange(localDate4, endDate2, currentMap, treeMap);
                    dayDataList = monthData;
                }
            } else {
                // Week view: starts at the first weekday-start on or before the earliest date, and
                // ends six days after the week start on or before the latest date.
                startDate = WidgetCalendarUtils.startOfWeek(minDate, dayOfWeek);
                LocalDate head2 = WidgetCalendarUtils.startOfWeek(maxDate, dayOfWeek).plusDays(6L);
                head2.getClass();
                // Dates come from the sequence while `DateLimitLambda` accepts them against the
                // last day. Each date's position in that order becomes its bar's x value.
                Sequence dateSequence = SequencesKt.generateSequence(startDate, new DateStepLambda(10));
                DateLimitLambda untilLastDay = new DateLimitLambda(head2, 1);
                Iterable iterable2 = SequencesKt.asIterable(SequencesKt.takeWhile(dateSequence, untilLastDay));
                int weekCapacity = CollectionSizes.collectionSizeOrDefault(iterable2, 10);
                ArrayList weekData = new ArrayList<>(weekCapacity);
                int i5 = 0;
                for (Object date3 : iterable2) {
                    int i6 = i5 + 1;
                    // Guards the int index against wrapping negative before it is used as an x
                    // value.
                    if (i5 < 0) {
                        TaskSupport.throwIndexOverflow();
                        throw null;
                    }
                    weekData.add(WidgetCalendarUtils.createDayData(i5, (LocalDate) date3, currentMap, treeMap));
                    i5 = i6;
                }
                // Pages are whole groups of 7 bars, with at least 1 so the zoom scale never drops
                // to zero.
                int weekCount = weekData.size() / 7;
                pageCount = weekCount < 1 ? 1 : weekCount;
                // The header range is the last seven days, ending on the last day of the latest
                // week.
                LocalDate localDate5 = head2.minusDays(6L);
                localDate5.getClass();
                range = WidgetCalendarUtils.sumInRange(localDate5, head2, currentMap, treeMap);
                dayDataList = weekData;
            }
            // Largest stacked total among all bars
            Iterator iterator = dayDataList.iterator();
            Integer maxValue;
            if (iterator.hasNext()) {
                BarGroupEntry first = (BarGroupEntry) iterator.next();
                maxValue = first.bottomValue + first.topValue;
                while (iterator.hasNext()) {
                    BarGroupEntry next = (BarGroupEntry) iterator.next();
                    Integer total = next.bottomValue + next.topValue;
                    if (maxValue.compareTo(total) < 0) {
                        maxValue = total;
                    }
                }
            } else {
                maxValue = null;
            }
            // With no bars, the maximum is treated as 0 and takes the one-hour branch below.
            int maxTotal = maxValue != null ? maxValue : 0;
            // Y-axis range: one hour shown in minutes, or whole 4-hour steps shown in hours
            Pair pair3;
            // Up to 3600 seconds, the axis spans one hour labelled in minutes. Above that, the
            // maximum rounds up to a multiple of 14400 seconds: 5000 gives ceil(0.35) * 14400 =
            // 14400, and 20000 gives ceil(1.39) * 14400 = 28800, labelled in hours.
            if (maxTotal <= 3600) {
                pair3 = new Pair(Float.valueOf(3600.0f), ChartTimeUnit.Minutes);
            } else {
                pair3 = new Pair(Float.valueOf((float) Math.ceil(maxTotal / 14400.0f) * 4.0f * 60.0f * 60.0f), ChartTimeUnit.Hours);
            }
            // The scale value becomes the maximum of both y axes below, and the unit goes into
            // `ChartState` for the right-axis formatter.
            float fFloatValue = ((Number) pair3.getFirst()).floatValue();
            ChartTimeUnit timeUnit = (ChartTimeUnit) pair3.getSecond();
            // `ChartState` bundles period, bars, start date, page count, header range and axis
            // scale for the label formatters and the drag listener.
            ChartState chartState = new ChartState(activePeriod, dayDataList, startDate, pageCount, range, fFloatValue, timeUnit);
            int entryCapacity = CollectionSizes.collectionSizeOrDefault(dayDataList, 10);
            ArrayList chartData = new ArrayList<>(entryCapacity);
            // Each bar becomes a stacked `BarEntry` at its x, with `bottomValue` first and
            // `topValue` second, matching the colour order set in `buildBarData`.
            for (BarGroupEntry obj3 : (AbstractList<BarGroupEntry>) dayDataList) {
                float a2 = obj3.x;
                float[] fArr = {obj3.bottomValue, obj3.topValue};
                chartData.add(new BarEntry(a2, fArr));
            }
            TimerDataDialogBinding timerDataDialogBinding = this.binding;
            timerDataDialogBinding.getClass();
            XAxis xAxis = ((CustomBarChart) timerDataDialogBinding.graph).getXAxis();
            // Seven labels fit the seven days of a week page; month and year pages get six.
            xAxis.setLabelCount(activePeriod != Period.Week ? 6 : 7);
            xAxis.setValueFormatter(new XAxisLabelFormatter(chartState, 1, this));
            // Both y axes get the same maximum, and the right axis formats its labels from
            // `chartState`.
            TimerDataDialogBinding timerDataDialogBinding2 = this.binding;
            timerDataDialogBinding2.getClass();
            ((CustomBarChart) timerDataDialogBinding2.graph).getAxisLeft().setAxisMaximum(fFloatValue);
            TimerDataDialogBinding timerDataDialogBinding3 = this.binding;
            timerDataDialogBinding3.getClass();
            ((CustomBarChart) timerDataDialogBinding3.graph).getAxisRight().setAxisMaximum(fFloatValue);
            TimerDataDialogBinding timerDataDialogBinding4 = this.binding;
            timerDataDialogBinding4.getClass();
            ((CustomBarChart) timerDataDialogBinding4.graph).getAxisRight().setValueFormatter(new AxisFormatterRight(2, chartState));
            TimerDataDialogBinding timerDataDialogBinding5 = this.binding;
            timerDataDialogBinding5.getClass();
            CustomBarChart dataChart = (CustomBarChart) timerDataDialogBinding5.graph;
            // The chart is first given entries at the same x positions but with zero height. The
            // real entries are handed to a task posted to the chart at the end.
            int zeroCapacity = CollectionSizes.collectionSizeOrDefault(chartData, 10);
            ArrayList zeroEntries = new ArrayList<>(zeroCapacity);
            for (Object obj4 : chartData) {
                float c2 = ((BarEntry) obj4).getX();
                zeroEntries.add(new BarEntry(c2, new float[]{0.0f, 0.0f}));
            }
            // Data is set before the zoom because the viewport and `getXMax` below depend on the
            // entries.
            dataChart.setData(buildBarData(zeroEntries));
            TimerDataDialogBinding timerDataDialogBinding6 = this.binding;
            timerDataDialogBinding6.getClass();
            ViewPortHandler viewPortHandlerZoom = ((CustomBarChart) timerDataDialogBinding6.graph).getViewPortHandler();
            Matrix matrix = new Matrix();
            // Scaling x by the page count shows one page's width at a time. For example, 3 week
            // pages give 3x zoom with 7 of the 21 bars visible.
            matrix.postScale(chartState.pageCount, 1.0f);
            TimerDataDialogBinding timerDataDialogBinding7 = this.binding;
            timerDataDialogBinding7.getClass();
            // The last argument asks the handler to invalidate the chart only for the week view.
            viewPortHandlerZoom.refresh(matrix, (CustomBarChart) timerDataDialogBinding7.graph, activePeriod == Period.Week);
            TimerDataDialogBinding timerDataDialogBinding8 = this.binding;
            timerDataDialogBinding8.getClass();
            CustomBarChart chart = (CustomBarChart) timerDataDialogBinding8.graph;
            TimerDataDialogBinding timerDataDialogBinding9 = this.binding;
            timerDataDialogBinding9.getClass();
            // Scrolls to the largest x value so the latest page is shown first, matching the
            // header range.
            float centerEntryAxisX = ((CustomBarChart) timerDataDialogBinding9.graph).getData().getXMax();
            // Moves the viewport now if the chart is laid out, else once it is.
            chart.moveViewToX(centerEntryAxisX);
            // The header shows the start of the last page's range and its current-task and other
            // totals.
            ChartRange chartRange = chartState.range;
            updateHeader(i, chartRange.start, chartRange.currentTaskSeconds, chartRange.subTaskSeconds, dayOfWeek);
            // The drag listener receives the chart state, the copied logs, the week start and the
            // tab, so it can work out which page is visible after a scroll. Then the real entries
            // are posted to the chart.
            TimerDataDialogBinding timerDataDialogBinding10 = this.binding;
            timerDataDialogBinding10.getClass();
            ((CustomBarChart) timerDataDialogBinding10.graph).setAfterDragListener(new AfterDragListener(chartState, timeLogs, dayOfWeek, this, i));
            TimerDataDialogBinding timerDataDialogBinding11 = this.binding;
            timerDataDialogBinding11.getClass();
            ((CustomBarChart) timerDataDialogBinding11.graph).post(new MultiTaskRunnable(this, 14, chartData));
            return;
        }
        // Thrown when the application does not implement `ForegroundEntryPoint`, with the
        // application object included in the message.
        ErrorThrower.throwIllegalState(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "));
    }

    /**
     * `i` is the tab position as in `renderChart`, `localDate` is the period start, and `i2` and
     * `i3` are current-task and other seconds. `dayOfWeek` is the first day of the week.
     */
    public final void updateHeader(int i, LocalDate localDate, int i2, int i3, DayOfWeek dayOfWeek) {
        String strFormat;
        // The title string follows the same tab mapping: 0 weekly, 1 monthly, anything else
        // yearly.
        TimerDataDialogBinding timerDataDialogBinding = this.binding;
        timerDataDialogBinding.getClass();
        ((TextView) timerDataDialogBinding.totalTimerTitle).setText(i != 0 ? i != 1 ? getString(R.string.task_details_timer_graph_title_yearly) : getString(R.string.task_details_timer_graph_title_monthly) : getString(R.string.task_details_timer_graph_title_weekly));
        TimerDataDialogBinding timerDataDialogBinding2 = this.binding;
        timerDataDialogBinding2.getClass();
        TextView textView = (TextView) timerDataDialogBinding2.timerDate;
        if (i != 0) {
            if (i == 1) {
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                // Month and year formats use the language tag of the first configured locale.
                String languageTag = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                languageTag.getClass();
                strFormat = DateTimeUtils.formatMonthYear(languageTag, localDate);
            } else {
                DateTimeUtils dateTimeUtils2 = DateTimeUtils.INSTANCE;
                String languageTag2 = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                languageTag2.getClass();
                // Two year patterns are passed, and `createFormatter` picks between them based on
                // the language tag.
                DateTimeFormatter fmt = DateTimeUtils.createFormatter(languageTag2, "yyyy", "yyyy\u5e74");
                strFormat = localDate.format(fmt);
                strFormat.getClass();
            }
        } else {
            DateTimeUtils dateTimeUtils3 = DateTimeUtils.INSTANCE;
            dayOfWeek.getClass();
            // The shown week runs from the week start on or before the date to the day six after
            // that start, on or after the date. With a Monday start and a Wednesday date, this
            // gives Monday through Sunday.
            LocalDate startOfWeek = localDate.with(TemporalAdjusters.previousOrSame(dayOfWeek));
            startOfWeek.getClass();
            String start = DateTimeUtils.formatDefault(startOfWeek);
            LocalDate endOfWeek = localDate.with(TemporalAdjusters.nextOrSame(dayOfWeek.plus(6L)));
            endOfWeek.getClass();
            strFormat = start + "-" + DateTimeUtils.formatDefault(endOfWeek);
        }
        textView.setText(strFormat);
        // The total line always shows the sum of both parts.
        TimerDataDialogBinding timerDataDialogBinding3 = this.binding;
        timerDataDialogBinding3.getClass();
        ((TextView) timerDataDialogBinding3.totalTimer).setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(getResources(), i2 + i3, " ", true));
        // The two-part breakdown is shown (visibility 0) only when other seconds are positive.
        // Otherwise both containers are hidden (visibility 8), since the total already equals the
        // current-task time.
        if (i3 > 0) {
            TimerDataDialogBinding timerDataDialogBinding4 = this.binding;
            timerDataDialogBinding4.getClass();
            ((LinearLayout) timerDataDialogBinding4.currentTaskTimerContainer).setVisibility(0);
            TimerDataDialogBinding timerDataDialogBinding5 = this.binding;
            timerDataDialogBinding5.getClass();
            ((LinearLayout) timerDataDialogBinding5.subTasksTimerContainer).setVisibility(0);
            TimerDataDialogBinding timerDataDialogBinding6 = this.binding;
            timerDataDialogBinding6.getClass();
            ((TextView) timerDataDialogBinding6.currentTaskTimer).setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(getResources(), i2, " ", true));
            TimerDataDialogBinding timerDataDialogBinding7 = this.binding;
            timerDataDialogBinding7.getClass();
            ((TextView) timerDataDialogBinding7.subTasksTimer).setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(getResources(), i3, " ", true));
            return;
        }
        TimerDataDialogBinding timerDataDialogBinding8 = this.binding;
        timerDataDialogBinding8.getClass();
        ((LinearLayout) timerDataDialogBinding8.currentTaskTimerContainer).setVisibility(8);
        TimerDataDialogBinding timerDataDialogBinding9 = this.binding;
        timerDataDialogBinding9.getClass();
        ((LinearLayout) timerDataDialogBinding9.subTasksTimerContainer).setVisibility(8);
    }

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and `i` keeps the ID
     * being checked so a failure can name the missing view. Four views are only checked for
     * presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Button addTimeLogButton;
        Button closeButton;
        TextView currentTaskTimer;
        LinearLayout currentTaskTimerContainer;
        CustomBarChart dataChart;
        TextView subTasksTimer;
        LinearLayout subTasksTimerContainer;
        SegmentedButtonGroup tabToggler;
        TextView taskTitle;
        RecyclerView timeLogList;
        TextView timerDate;
        TextView totalTimer;
        TextView totalTimerTitle;
        RelativeLayout viewAllButton;
        layoutInflater.getClass();
        // Inflated with a null parent and `attachToRoot` false, so the fragment framework attaches
        // the returned root itself.
        View view = layoutInflater.inflate(R.layout.feature_task_details_timer_data_dialog_fragment_main_content, (ViewGroup) null, false);
        int i = R.id.addTimeLogButton;
        addTimeLogButton = (Button) ViewBindings.findChildViewById(view, R.id.addTimeLogButton);
        if (addTimeLogButton != null) {
            i = R.id.closeButton;
            closeButton = (Button) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (closeButton != null) {
                i = R.id.currentTaskTimer;
                currentTaskTimer = (TextView) ViewBindings.findChildViewById(view, R.id.currentTaskTimer);
                if (currentTaskTimer != null) {
                    i = R.id.currentTaskTimerContainer;
                    currentTaskTimerContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.currentTaskTimerContainer);
                    if (currentTaskTimerContainer != null) {
                        i = R.id.dataCard;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.dataCard)) != null) {
                            i = R.id.graph;
                            dataChart = (CustomBarChart) ViewBindings.findChildViewById(view, R.id.graph);
                            if (dataChart != null) {
                                i = R.id.subTasksTimer;
                                subTasksTimer = (TextView) ViewBindings.findChildViewById(view, R.id.subTasksTimer);
                                if (subTasksTimer != null) {
                                    i = R.id.subTasksTimerContainer;
                                    subTasksTimerContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subTasksTimerContainer);
                                    if (subTasksTimerContainer != null) {
                                        i = R.id.tabToggler;
                                        tabToggler = (SegmentedButtonGroup) ViewBindings.findChildViewById(view, R.id.tabToggler);
                                        if (tabToggler != null) {
                                            i = R.id.tabTogglerCard;
                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.tabTogglerCard)) != null) {
                                                i = R.id.taskTitle;
                                                taskTitle = (TextView) ViewBindings.findChildViewById(view, R.id.taskTitle);
                                                if (taskTitle != null) {
                                                    i = R.id.timeLogList;
                                                    timeLogList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.timeLogList);
                                                    if (timeLogList != null) {
                                                        i = R.id.timeLogsContainer;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.timeLogsContainer)) != null) {
                                                            i = R.id.timerDate;
                                                            timerDate = (TextView) ViewBindings.findChildViewById(view, R.id.timerDate);
                                                            if (timerDate != null) {
                                                                i = R.id.totalTimer;
                                                                totalTimer = (TextView) ViewBindings.findChildViewById(view, R.id.totalTimer);
                                                                if (totalTimer != null) {
                                                                    i = R.id.totalTimerContainer;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.totalTimerContainer)) != null) {
                                                                        i = R.id.totalTimerTitle;
                                                                        totalTimerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.totalTimerTitle);
                                                                        if (totalTimerTitle != null) {
                                                                            i = R.id.viewAllButton;
                                                                            viewAllButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.viewAllButton);
                                                                            if (viewAllButton != null) {
                                                                                // The layout's root must be a `LinearLayout`; it is
                                                                                // both the binding's root and the returned view.
                                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                                this.binding = new TimerDataDialogBinding(linearLayout, addTimeLogButton, closeButton, currentTaskTimer, currentTaskTimerContainer, dataChart, subTasksTimer, subTasksTimerContainer, tabToggler, taskTitle, timeLogList, timerDate, totalTimer, totalTimerTitle, viewAllButton);
                                                                                linearLayout.getClass();
                                                                                return linearLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws `NullPointerException` naming the resource of the first missing child. The
        // `return` after it is never reached.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}

/*
 * Shows a task's quantity progress as a line chart for one reset period, with headline progress
 * texts, previous and next period buttons and a short list of recent logs. onCreateView inflates
 * the layout and fills binding. onViewCreated then runs setupUI, which does the fixed chart
 * styling and creates the list adapter, and then observeStates, which hands that adapter to
 * observers on the two view models. refresh reads the current task tree and period state, and
 * computeChartData turns them into a QuantityResult holding the period range and chart data.
 * refresh then writes every label, rebuilds the chart data sets and submits list rows. shiftPeriod
 * moves the period anchor only when the target period does not start after today.
 */
package unnamed;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import unnamed.TaskQuantityDataDialogFragmentTypes.ResourceTextFormatter;
import unnamed.TaskQuantityDataDialogFragmentTypes.CoroutineLauncher;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.highlight.Highlight;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class TaskQuantityDataDialogFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every other method dereferences it without
     * a null check, so they may run only while the view exists.
     */
    public FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding;
    /**
     * Wraps the view-all button. setupUI creates it, and onDestroyView releases it and drops it so
     * no view outlives the view hierarchy.
     */
    public ChartLifecycleHelper proUpsell;
    /**
     * Lazy view model lookups. Neither resolves until getTaskViewModel or getQuantityViewModel is
     * first called, and after that each returns the same instance.
     */
    public final ViewModelLazy taskViewModel$delegate;
    public final ViewModelLazy quantityViewModel$delegate;
    /**
     * The adapter callbacks are built once in the constructor, so every adapter created by a later
     * setupUI call receives the same two instances.
     */
    public final ProviderLambda adapterPrimaryCallback;
    public final ProviderLambda adapterSecondaryCallback;

    public TaskQuantityDataDialogFragment() {
        // ViewModelLazy takes its producers in the order store, factory, extras. The producer
        // built with argument 2 therefore fills the factory slot and the one built with 1 fills
        // the extras slot, whatever the local names suggest.
        KClass taskViewModelClass = Reflection.getOrCreateKotlinClass(TaskTreeViewModel.class);
        ViewModelProducer ownerProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);

        this.taskViewModel$delegate = new ViewModelLazy(
                taskViewModelClass,
                ownerProducer,
                factoryProducer,
                extrasProducer
        );

        // The second delegate repeats the same producer order with fresh producer instances, so
        // both view models are resolved through identical owner, factory and extras arguments.
        this.quantityViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(QuantityResetViewModel.class),
                new ViewModelProducer(this, 0),
                new ViewModelProducer(this, 2),
                new ViewModelProducer(this, 1)
        );

        // Arguments 1 and 2 select the two adapter callbacks; argument 0 of the same type is used
        // later for the third state observer.
        this.adapterPrimaryCallback = new ProviderLambda(this, 1);
        this.adapterSecondaryCallback = new ProviderLambda(this, 2);
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Static Helpers
    // ═══════════════════════════════════════════════════════════════════════════

    // X is the offset from the axis origin: raw millis for time-of-day axes, whole days otherwise.
    public static Entry toChartEntry(DatedValuePoint point, ChartAxisProvider axisProvider) {
        // Both axis config and zone come from the provider, so entries built with the same
        // provider share one origin and one calendar.
        long xMillis = point.epochMillis;
        ResetWindow config = axisProvider.axisConfig();
        ZoneId zoneId = (ZoneId) axisProvider.zone;
        TimeRangeType mode = config.mode;
        long originMillis = config.originMillis;
        long offset;

        // Time-of-day mode keeps raw millisecond distance. A point 90 minutes after the origin
        // gets x = 5,400,000.
        if (mode == TimeRangeType.TimeOfDay) {
            offset = xMillis - originMillis;
        } else {
            // Other modes count whole calendar days in the zone and scale by 86,400,000. An origin
            // at 09:30 and a point at 08:00 two days later give 2 × 86,400,000 = 172,800,000,
            // dropping the time of day, and a 23-hour daylight-saving day still counts as one.
            LocalDate xDate = Instant.ofEpochMilli(originMillis).atZone(zoneId).toLocalDate();
            LocalDate pointDate = Instant.ofEpochMilli(xMillis).atZone(zoneId).toLocalDate();
            long days = ChronoUnit.DAYS.between(xDate, pointDate);
            offset = days * 86400000L;
        }

        float xValue = offset;
        Entry entry = new Entry(xValue, (float) point.value);
        // The source point rides on the entry and can be read back through Entry.getData() by
        // whoever receives a highlighted entry.
        entry.setData(point);
        return entry;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Lifecycle
    // ═══════════════════════════════════════════════════════════════════════════

    @Override
    public final void onDestroyView() {
        // The helper is released before the reference is dropped, and binding is cleared only
        // after super.onDestroyView. Code that runs during the superclass teardown can still reach
        // the views.
        ChartLifecycleHelper helper = this.proUpsell;
        if (helper != null) {
            helper.release();
        }
        this.proUpsell = null;
        super.onDestroyView();
        binding = null;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Lifecycle — onViewCreated → setupUI → observeStates
    // ═══════════════════════════════════════════════════════════════════════════

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters here: setupUI needs binding from onCreateView and returns the adapter that
        // observeStates passes into the observers.
        LogItemAdapter adapter = setupUI();
        observeStates(adapter);
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  setupUI — one-time UI setup (chart basics, RecyclerView, clickable views)
    // ═══════════════════════════════════════════════════════════════════════════

    private LogItemAdapter setupUI() {
        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding1 = this.binding;
        // The close button gets a ClickHandler2 built with argument 0. Arguments 1 to 5 go to the
        // upgrade, add-log, view-all, previous and next buttons.
        binding1.closeButton.setOnClickListener(new ClickHandler2(this, 0));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding param = this.binding;
        final LineChart $this$apply = param.graph;
        // Scaling and double-tap zoom are off while tap and drag highlighting stay on, so touches
        // only select points for the marker and never rescale the fixed axes that refresh sets.
        $this$apply.setScaleEnabled(false);
        $this$apply.setNoDataText(getString(R.string.no_data));
        Context context = $this$apply.getContext();
        // The no-data text color is resolved from a theme attribute at setup, so it follows the
        // theme the view was inflated with.
        $this$apply.setNoDataTextColor(ComponentHolder.resolveThemeAttr(context, R.attr.subText2Color));
        $this$apply.getDescription().setEnabled(false);
        $this$apply.setHighlightPerTapEnabled(true);
        $this$apply.setDoubleTapToZoomEnabled(false);
        $this$apply.setHighlightPerDragEnabled(true);

        // Computes 2 × density + 0.5 from the system display metrics. At density 3.0 this gives
        // 6.5; the value stays a float, so the 0.5 is added rather than used for rounding.
        float xd = Resources.getSystem().getDisplayMetrics().density;
        float spaceHeight = 2.0F * xd + 0.5f;
        $this$apply.setExtraBottomOffset(spaceHeight);

        $this$apply.setExtraLeftOffset(24.0F);
        $this$apply.getLegend().setEnabled(false);
        // Dashed grid lines with 8-unit dashes, 8-unit gaps and phase 0.
        $this$apply.getXAxis().enableGridDashedLine(8.0f, 8.0f, 0.0f);
        $this$apply.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        $this$apply.getXAxis().setGridLineWidth(0.5f);
        XAxis xAxis = $this$apply.getXAxis();
        // The axis takes its line width in dp.
        float yd = 1.0f;
        xAxis.setAxisLineWidth(yd);

        // The axis line and grid on both axes use the same parsed color.
        $this$apply.getXAxis().setAxisLineColor(Color.parseColor("#d3d3d3"));
        $this$apply.getXAxis().setGridColor(Color.parseColor("#d3d3d3"));
        ComponentBase xAxisComponent = $this$apply.getXAxis();
        Context context1 = $this$apply.getContext();
        xAxisComponent.setTextColor(ComponentHolder.resolveThemeAttr(context1, R.attr.subText2Color));
        $this$apply.getXAxis().setTextSize(12.0f);
        // The left axis is hidden and the right axis carries labels and the target line. Data sets
        // plot against the left axis by default in this library, so refresh later gives both axes
        // the same range to keep labels aligned with the lines.
        $this$apply.getAxisLeft().setEnabled(false);
        $this$apply.getAxisRight().setDrawAxisLine(false);
        $this$apply.getAxisRight().setGridColor(Color.parseColor("#d3d3d3"));
        ComponentBase rightAxisComponent = $this$apply.getAxisRight();
        Context context2 = $this$apply.getContext();
        rightAxisComponent.setTextColor(ComponentHolder.resolveThemeAttr(context2, R.attr.subText2Color));
        $this$apply.getAxisRight().setTextSize(12.0f);
        // Right-axis labels are formatted by an AxisNumberFormatter constructed with argument 2.
        $this$apply.getAxisRight().setValueFormatter(new AxisNumberFormatter(2));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding2 = this.binding;
        binding2.addQuantityLogButton.setOnClickListener(new ClickHandler2(this, 2));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding3 = this.binding;
        RelativeLayout viewAllButton = binding3.viewAllButton;
        // Created over the view-all button that the next statement also wires up. onDestroyView
        // releases it.
        this.proUpsell = new ChartLifecycleHelper(viewAllButton);

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding4 = this.binding;
        binding4.viewAllButton.setOnClickListener(new ClickHandler2(this, 3));

        // This requires the parent fragment to be a TaskQuantityChartDialog whose dialog already
        // exists; otherwise the cast or the getWindow call throws.
        Fragment parent = getParentFragment();
        Dialog dialog = ((TaskQuantityChartDialog) parent).getDialog();
        Window window = dialog.getWindow();

        // The adapter receives the dialog window and the two callbacks made in the constructor; a
        // new adapter is created every time the view is created.
        final LogItemAdapter adapter = new LogItemAdapter(window, this.adapterPrimaryCallback, this.adapterSecondaryCallback, 0);

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding5 = this.binding;
        // Orientation 1 is vertical and the list is not reversed.
        binding5.quantityLogList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding6 = this.binding;
        binding6.quantityLogList.setAdapter(adapter);

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding7 = this.binding;
        // The previous and next buttons get handlers with arguments 4 and 5; shiftPeriod is the
        // method that takes a signed step count.
        binding7.periodPrevButton.setOnClickListener(new ClickHandler2(this, 4));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding8 = this.binding;
        binding8.periodNextButton.setOnClickListener(new ClickHandler2(this, 5));

        return adapter;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  observeStates — task + period state observers
    // ═══════════════════════════════════════════════════════════════════════════

    private void observeStates(LogItemAdapter adapter) {
        // All observers bind to the view lifecycle owner, so LiveData removes them when the view
        // is destroyed and they never run against a null binding. LiveData also redelivers the
        // current value when the owner becomes active, so each observer fires once at start if a
        // value is already set.
        androidx.lifecycle.LiveData mainState = getTaskViewModel().getVisibleState();

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // This observer is built with the adapter and argument 1 and wrapped in an
        // ActionCallbackDispatcher with argument 13.
        WrappedInvokeLambda cb = new WrappedInvokeLambda(this, adapter, 1);
        mainState.observe(lifecycleOwner, new ActionCallbackDispatcher(cb, 13));

        // The field is read directly; it is the same LiveData whose value refresh and shiftPeriod
        // read with getValue.
        androidx.lifecycle.MutableLiveData quantityState = getQuantityViewModel().mutableState;

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        // The quantity-state observer also receives the adapter, built with argument 0 and
        // dispatcher argument 9.
        WrappedInvokeLambda cb2 = new WrappedInvokeLambda(this, adapter, 0);
        quantityState.observe(lifecycleOwner2, new ActionCallbackDispatcher(cb2, 9));

        // A second observer on the same visible-state LiveData, built without the adapter and
        // using dispatcher argument 10, so one task update reaches two callbacks.
        androidx.lifecycle.LiveData taskState = getTaskViewModel().getVisibleState();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ProviderLambda cb3 = new ProviderLambda(this, 0);
        taskState.observe(lifecycleOwner3, new ActionCallbackDispatcher(cb3, 10));

        FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding binding10 = this.binding;
        // The upgrade button's listener is set here, after the observers, rather than with the
        // other buttons in setupUI.
        binding10.upgradeProButton.setOnClickListener(new ClickHandler2(this, 1));
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  renderChart — orchestrate chart data computation and update
    // ═══════════════════════════════════════════════════════════════════════════

    public final void refresh(LogItemAdapter adapter) {

        // ── Phase 1: Collect input dependencies ──────────────────────────

        TaskSnapshot s = this.getTaskViewModel().getCurrentTree();
        // getCurrentTree can be null before a task is loaded; task is then null and the inputs
        // below stay null.
        DetailTaskTree task = s != null ? s.detailTree() : null;

        // Period state comes from the current LiveData value rather than from the observer that
        // triggered this call, so every call renders the latest state of both view models.
        PeriodState periodState = (PeriodState) this.getQuantityViewModel().mutableState.getValue();
        DayOfWeek weekStart = periodState != null ? periodState.weekStart : null;
        LocalDate anchor = periodState != null ? periodState.anchor : null;
        LocalDate today = periodState != null ? periodState.today : null;
        ZoneId zoneId = periodState != null ? periodState.zoneId : null;

        RenderInputs inputs = null;
        // All five values must be present. If any is missing, inputs stays null, the result is
        // null, and a PeriodCleared event is dispatched without touching any view.
        if (task != null && weekStart != null && anchor != null && today != null && zoneId != null) {
            inputs = new RenderInputs(task, weekStart, anchor, today, zoneId);
        }

        // Compute pure data using computeChartData(inputs)
        QuantityResult result = inputs == null ? null : this.computeChartData(inputs);

        // If computation returned null, show empty state
        if (result == null) {
            // computeChartData always returns a QuantityResult, so this path is taken only when
            // the inputs were incomplete.
            PeriodCleared event = new PeriodCleared();
            this.getQuantityViewModel().reduce(event);
            return;
        }

        // Destructure result into local variables for the rendering section
        TaskQuantityResetCycle resetCycle = result.resetCycle;
        ResetRequest chartData = result.chartData;
        ObjectPair period = result.period;
        LocalDate resultToday = result.today;
        DetailTaskTree resultTask = result.task;

        // ── Phase 3: Rendering ──

        final TextView taskTitleTextView = this.binding.taskTitle;
        final Resources resources = getResources();
        // A null or empty title falls back to the unnamed string; a title of spaces only is shown
        // as is.
        String taskNameOrUntitledText = resultTask.task.getTitle();
        if (taskNameOrUntitledText == null || taskNameOrUntitledText.length() == 0) {
            taskNameOrUntitledText = resources.getString(R.string.unnamed);
        }
        taskTitleTextView.setText(taskNameOrUntitledText);

        // Period label
        final boolean hasResetCycle = resetCycle != TaskQuantityResetCycle.None;
        String fallbackPeriodLabel;
        // A range label exists only for tasks without a reset cycle whose chart data has a range
        // start. A missing end reuses the start, giving a label with the same formatted date on
        // both sides of the dash.
        if (!hasResetCycle && chartData != null) {
            DateRange range = chartData.range;
            LocalDate rangeStart = range.start;
            LocalDate rangeEnd = range.end;
            if (rangeStart != null) {
                LocalDate endDate = rangeEnd == null ? rangeStart : rangeEnd;
                DateTimeFormatter formatter = PeriodFormats.RANGE_FORMATTER;
                fallbackPeriodLabel = rangeStart.format(formatter) + "-" + endDate.format(formatter);
            } else {
                fallbackPeriodLabel = null;
            }
        } else {
            fallbackPeriodLabel = null;
        }

        // The container is GONE (8) only when there is no cycle and no range label. Tasks with a
        // cycle always keep it VISIBLE (0).
        this.binding.periodControlContainer.setVisibility(!hasResetCycle && fallbackPeriodLabel == null ? 8 : 0);

        // Period navigation buttons
        this.binding.periodPrevButton.setVisibility(hasResetCycle ? 0 : 8);
        this.binding.periodNextButton.setVisibility(hasResetCycle ? 0 : 8);

        if (!hasResetCycle) {
            // Without a cycle the label shows the range text, or empty when there is none.
            this.binding.periodLabel.setText(fallbackPeriodLabel == null ? "" : fallbackPeriodLabel);
        } else {
            TextView periodLabel = this.binding.periodLabel;
            String resultStr;

            // period is null when the task's quantity calculator has no quantity info; the label
            // is then empty.
            if (period != null) {
                LocalDate periodStart = (LocalDate) period.first;
                switch (resetCycle) {
                    case Daily:
                        // A daily period in the same year as today shows only month and day in the
                        // default locale; any other year uses the default formatter.
                        if (periodStart.getYear() == resultToday.getYear()) {
                            String languageTag = Locale.getDefault().toLanguageTag();
                            resultStr = DateTimeUtils.formatMonthDay(languageTag, periodStart);
                        } else {
                            resultStr = DateTimeUtils.formatDefault(periodStart);
                        }
                        break;
                    // Month-day form is used only when both ends of the week fall in today's year.
                    // A week that crosses a year boundary formats both ends with the default
                    // formatter.
                    case Weekly:
                        LocalDate periodEnd = (LocalDate) period.second;
                        if (periodStart.getYear() == resultToday.getYear() && periodEnd.getYear() == resultToday.getYear()) {
                            String languageTag = Locale.getDefault().toLanguageTag();
                            resultStr = DateTimeUtils.formatMonthDay(languageTag, periodStart) + "-"
                                    + DateTimeUtils.formatMonthDay(languageTag, periodEnd);
                        } else {
                            resultStr = DateTimeUtils.formatDefault(periodStart) + "-" + DateTimeUtils.formatDefault(periodEnd);
                        }
                        break;
                    // A monthly period always shows month and year, whatever today's year is.
                    case Monthly:
                        String languageTag = Locale.getDefault().toLanguageTag();
                        resultStr = DateTimeUtils.formatMonthYear(languageTag, periodStart);
                        break;
                    // Unreachable here because hasResetCycle excludes None, but the switch still
                    // needs the case.
                    case None:
                        resultStr = "";
                        break;
                    // Covers enum values outside the four handled cases; the method stops without
                    // updating the remaining views.
                    default:
                        ErrorReporter2.noWhenBranchMatched();
                        return;
                }
            } else {
                resultStr = "";
            }

            periodLabel.setText(resultStr);

            // Today counts as current when it lies within the period with both ends inclusive.
            // This overrides the VISIBLE set above with INVISIBLE (4), so the button keeps its
            // layout space while it is not shown.
            boolean isCurrentPeriod = period != null
                    && resultToday.compareTo((ChronoLocalDate) period.first) >= 0
                    && resultToday.compareTo((ChronoLocalDate) period.second) <= 0;
            this.binding.periodNextButton.setVisibility(isCurrentPeriod ? 4 : 0);
        }

        // The stats reference date is today for tasks without a cycle and for the current period.
        // A past period uses its last day instead, so viewing the previous week reports progress
        // as of that week's final day. A null period falls back to today.
        QuantityDataHeadlineModel display = CommonUtils2.computeQuantityStats(
                resultTask,
                resetCycle,
                resetCycle != TaskQuantityResetCycle.None
                        ? (period != null
                        && resultToday.compareTo((ChronoLocalDate) period.first) >= 0
                        && resultToday.compareTo((ChronoLocalDate) period.second) <= 0
                        ? resultToday
                        : (period != null ? (LocalDate) period.second : resultToday))
                        : resultToday,
                result.weekStart);

        // When no headline model is produced, the label, value and daily text are all cleared to
        // empty strings rather than left stale.
        String progressLabelText = display != null ? this.getString(display.labelTextRes) : null;
        this.binding.progressLabel.setText(progressLabelText == null ? "" : progressLabelText);

        String progressText = display != null ? display.valueText : null;
        this.binding.progressText.setText(progressText == null ? "" : progressText);

        String dailyQuantityText;
        if (display != null) {
            // Builds the percent text and, when a schedule delta exists, appends the comma string
            // and the delta's own formatted resource.
            dailyQuantityText = this.getString(R.string.quantity_data_progress_percent_x, display.progressPercentText);
            ScheduleDelta extra = display.scheduleDelta;
            if (extra != null) {
                dailyQuantityText = StringBuilders.builderOf(dailyQuantityText)
                        .append(this.getString(R.string.comma))
                        .append(this.getString(extra.formatRes, extra.formatArg))
                        .toString();
            }
        } else {
            dailyQuantityText = null;
        }
        this.binding.dailyQuantity.setText(dailyQuantityText == null ? "" : dailyQuantityText);

        // ── Phase 5: Chart update ──────────────────────────────────────────

        View graphView = this.binding.graph;
        if (chartData != null) {
            TaskQuantityInfo quantityInfo = resultTask.quantityInfo;
            // The unit may be null; it is only passed on to the marker.
            String unit = quantityInfo != null ? quantityInfo.getProgressUnit() : null;
            ArrayList points = chartData.dataPoints;
            double targetValue = chartData.targetValue;
            ProjectedLine currentSegment = chartData.currentSegment;
            final ChartAxisProvider axisProvider;

            // Each cycle maps to a ResetCycleEntry argument: None 1, Daily 0, Monthly 2, Weekly 3.
            // All x-axis limits, label counts, granularity and entry offsets come from this one
            // provider.
            switch (resetCycle) {
                case None:
                    axisProvider = new ResetCycleEntry(chartData, 1);
                    break;
                case Daily:
                    axisProvider = new ResetCycleEntry(chartData, 0);
                    break;
                case Weekly:
                    axisProvider = new ResetCycleEntry(chartData, 3);
                    break;
                case Monthly:
                    axisProvider = new ResetCycleEntry(chartData, 2);
                    break;
                default:
                    ErrorReporter2.noWhenBranchMatched();
                    return;
            }

            final LineChart lineChartView = this.binding.graph;
            final XAxis xAxis = lineChartView.getXAxis();
            final Resources res = lineChartView.getResources();
            // Every x-axis setting is read from axisConfig(), and the same provider later
            // positions the entries, so the axis and the data use one origin.
            xAxis.setAxisMinimum(axisProvider.axisConfig().axisMinimum);
            xAxis.setAxisMaximum(axisProvider.axisConfig().axisMaximum);
            int labelCount = axisProvider.axisConfig().labelCount;
            boolean forceLabels = axisProvider.axisConfig().forceLabels;
            xAxis.setLabelCount(labelCount, forceLabels);
            xAxis.setGranularity(axisProvider.axisConfig().granularity);
            // The x labels are formatted by a PeriodAxisFormatter built from the same provider,
            // argument 3 and the chart's resources.
            xAxis.setValueFormatter(new PeriodAxisFormatter(axisProvider, 3, res));
            ValueBounds bounds = chartData.bounds;
            float yMin = (float) bounds.minValue;
            float yMax = (float) bounds.maxValue;
            // A span that is zero, negative or NaN fails the check and is replaced by 1.0 as the
            // padding basis.
            float span = yMax - yMin;
            Float positiveSpan = span;
            if (!(span > 0.0F)) {
                positiveSpan = null;
            }
            // Keep some headroom above the target line
            float paddingBackground = (positiveSpan != null ? positiveSpan.floatValue() : 1.0F) * 0.08F;
            float target = (float) targetValue;
            // The axis top is raised only when the target sits within 8% of the span below it.
            // Bounds 0 to 50 with target 50 give padding 4 and a top of 54. Bounds 0 to 100 with
            // target 50 stay unchanged. Flat bounds of 10 with target 10 give a top of 10.08.
            if (yMax - target < paddingBackground) {
                yMax += paddingBackground;
            }

            // Both axes get the identical range, so the hidden left axis that the lines plot
            // against and the visible right axis that is labeled agree.
            lineChartView.getAxisLeft().setAxisMinimum(yMin);
            lineChartView.getAxisLeft().setAxisMaximum(yMax);
            lineChartView.getAxisRight().setAxisMinimum(yMin);
            lineChartView.getAxisRight().setAxisMaximum(yMax);
            YAxis yAxis = lineChartView.getAxisRight();
            // Five forced labels are spaced evenly from min to max; 0 to 54 gives 0, 13.5, 27,
            // 40.5 and 54.
            yAxis.setLabelCount(5, true);
            // Old limit lines are removed first, so repeated refreshes do not stack target lines.
            lineChartView.getAxisRight().removeAllLimitLines();
            YAxis rightAxis = lineChartView.getAxisRight();
            // The target line is labeled with the formatted target value, in the same color as the
            // actual series.
            String targetLabel = ResourceTextFormatter.formatNumber(target, null);
            LimitLine limitLine = new LimitLine(target, targetLabel);
            limitLine.setLineColor(Color.parseColor("#3285E7"));
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            limitLine.setTextSize(12.0F);
            limitLine.setTextColor(Color.parseColor("#3285E7"));
            rightAxis.addLimitLine(limitLine);

            // Any highlight from the previous data is cleared before new data sets are installed,
            // so the marker cannot point at an index from the old data.
            Highlight[] highlights = this.binding.graph.getHighlighted();
            if (highlights != null
                    && highlights.length > 0
                    && highlights[0] != null) {
                LineChart lineChart = this.binding.graph;
                lineChart.highlightValue((Highlight) null);
                lineChart.setLastHighlighted(null);
                lineChart.invalidate();
            }

            // ── Data series creation ──────────────────────────────────

            final ProjectedLine simulation = chartData.projectedLine;
            LineDataSet simulationDataSet;

            if (simulation == null) {
                simulationDataSet = null;
            } else {
                List simEntries = ListFactory.listOfArgs(new Entry[]{
                        toChartEntry(simulation.start, axisProvider),
                        toChartEntry(simulation.end, axisProvider)
                });

                simulationDataSet = new LineDataSet(simEntries, "");

                simulationDataSet.setDrawCircles(false);
                simulationDataSet.setDrawValues(false);
                simulationDataSet.setHighlightEnabled(false);
                float[] intervals = new float[]{10.0F, 10.0F};
                simulationDataSet.enableDashedLine(intervals[0], intervals[1], 0.0F);

                simulationDataSet.setColor(Color.parseColor("#F5AA57"));
            }
            LineDataSet actualDataSet;

            // With hasData false no actual series is drawn, even if the point list is not empty.
            if (!chartData.hasData) {
                actualDataSet = null;
            } else {
                // The initial list capacity comes from the point list's size, or 10 when the size
                // is not known.
                int capacity = CollectionSizes.collectionSizeOrDefault(points, 10);
                ArrayList actualEntries = new ArrayList(capacity);
                int pointCount = points.size();
                int pointIndex = 0;
                while (pointIndex < pointCount) {
                    Object item = points.get(pointIndex);
                    pointIndex++;
                    actualEntries.add(toChartEntry((DatedValuePoint) item, axisProvider));
                }

                // Single-point protection: duplicate the only point so the chart renders it
                List entries = actualEntries.size() == 1
                        ? CollectionsKt.plus(actualEntries, CollectionsKt.first(actualEntries))
                        : actualEntries;

                // The actual series is solid, 2 units wide, with small circles in the same color,
                // and it is highlightable with the shared highlight style.
                actualDataSet = new LineDataSet(entries, "");
                actualDataSet.setDrawCircles(true);
                actualDataSet.setDrawValues(false);
                actualDataSet.setLineWidth(2.0F);
                actualDataSet.setColor(Color.parseColor("#3285E7"));
                actualDataSet.setCircleRadius(2.0F);
                actualDataSet.setCircleHoleColor(Color.parseColor("#3285E7"));
                actualDataSet.setCircleColor(Color.parseColor("#3285E7"));
                this.applyHighlightStyle(actualDataSet);
            }
            LineDataSet currentLineDataSet;

            // The current segment is drawn as a dashed line in the actual series' color that is
            // never highlighted. A separate one-entry set below marks its end.
            if (currentSegment == null) {
                currentLineDataSet = null;
            } else {
                List currentEntries = ListFactory.listOfArgs(new Entry[]{
                        toChartEntry(currentSegment.start, axisProvider),
                        toChartEntry(currentSegment.end, axisProvider)
                });
                currentLineDataSet = new LineDataSet(currentEntries, "");
                currentLineDataSet.setDrawCircles(false);
                currentLineDataSet.setDrawValues(false);
                currentLineDataSet.setHighlightEnabled(false);
                float[] intervals = new float[]{10.0F, 10.0F};
                currentLineDataSet.enableDashedLine(intervals[0], intervals[1], 0.0F);
                currentLineDataSet.setColor(Color.parseColor("#3285E7"));
            }

            LineDataSet currentPointDataSet;

            if (currentSegment == null) {
                currentPointDataSet = null;
            } else {
                // A single entry at the segment's end, drawn as a circle with a white hole and
                // line width 0, is highlightable so the marker can show the current value.
                List pointEntries = ListFactory.listOf(toChartEntry(currentSegment.end, axisProvider));
                currentPointDataSet = new LineDataSet(pointEntries, "");
                currentPointDataSet.setDrawCircles(true);
                currentPointDataSet.setDrawValues(false);
                currentPointDataSet.setHighlightEnabled(true);
                currentPointDataSet.setColor(Color.parseColor("#3285E7"));
                currentPointDataSet.setLineWidth(0.0F);
                currentPointDataSet.setCircleRadius(3.0F);
                currentPointDataSet.setCircleHoleRadius(2.0F);
                currentPointDataSet.setCircleHoleColor(Color.parseColor("#FFFFFF"));
                currentPointDataSet.setCircleColor(Color.parseColor("#3285E7"));
                this.applyHighlightStyle(currentPointDataSet);
            }

            // Null sets are dropped while the order is kept, and later sets draw over earlier
            // ones, so the projection lies beneath the actual series and the current point lies on
            // top.
            ArrayList dataSets = CollectionUtils.filterNotNull(new LineDataSet[]{simulationDataSet, actualDataSet, currentLineDataSet, currentPointDataSet});
            // The chart data computes its bounds from the data sets.
            LineData lineData = new LineData(dataSets);
            lineChartView.setData(lineData);
            Context chartContext = lineChartView.getContext();
            // The marker gets the raw points plus the current segment's end when present. The list
            // does not include the duplicate entry added for single-point series.
            List markerPoints = CollectionsKt.plus(points, CollectionsKt.listOfNotNull(currentSegment != null ? currentSegment.end : null));
            double referenceValue = chartData.referenceValue;
            // The marker receives the chart's reference value and the possibly null unit, and is
            // tied to the graph so it can position itself.
            com.github.mikephil.charting.components.MarkerView marker = new QuantityMarkerView(chartContext, markerPoints, referenceValue, unit);
            marker.setChartView(this.binding.graph);
            lineChartView.setMarker(marker);
        } else {
            // Without chart data the chart's data is cleared so the no-data text shows, and the
            // target line from an earlier render is removed.
            LineChart emptyChart = this.binding.graph;
            emptyChart.clear();
            emptyChart.invalidate();
            emptyChart.getAxisRight().removeAllLimitLines();
        }

        graphView.invalidate();

        // ── Recent log list ──────────────────────────────────────────

        List recentItems = CollectionsKt.take(ReleaseHelper.recentLogItems(resultTask), 4);
        // Shapes are chosen by the row count. itemBackgrounds is indexed by position, so it must
        // hold at least as many entries as there are items.
        RecentListShapes shapes = CoroutineLauncher.shapesFor(recentItems.size());
        int capacity = CollectionSizes.collectionSizeOrDefault(recentItems, 10);
        ArrayList rows = new ArrayList(capacity);
        Iterator iterator = recentItems.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, in which case throwIndexOverflow is
            // called; the throw after it keeps the compiler's flow analysis complete.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            LogDisplayItem displayItem = (LogDisplayItem) item;
            int itemBackground = ((Number) shapes.itemBackgrounds.get(index)).intValue();
            LogItemContent content = displayItem.log;
            String label = displayItem.label;
            // The first and last flags are read back from the chosen background. The full
            // background makes a row both first and last, the top one makes it first only, the
            // bottom one last only, and any other background neither.
            boolean isFirst = itemBackground == R.drawable.task_details_data_list_item_background
                    || itemBackground == R.drawable.task_details_data_list_item_background_top;
            boolean isLast = itemBackground == R.drawable.task_details_data_list_item_background
                    || itemBackground == R.drawable.task_details_data_list_item_background_bottom;
            rows.add(new ProgressItem(content, label, isFirst, isLast));
            index = nextIndex;
        }

        // submitList hands the adapter a new list of rows on every refresh.
        adapter.submitList(rows);

        // A null background leaves the view-all button's current background and foreground
        // untouched.
        Integer backgroundRes = shapes.viewAllBackground;

        if (backgroundRes != null) {
            int resId = backgroundRes;

            View rl = this.binding.viewAllButton;
            Drawable background = ProfileUtils.loadDrawable(rl.getContext(), resId);

            rl.setBackground(background);

            int foregroundRes;

            // The ripple foreground is matched to the background's corner group: any top variant
            // gets the top ripple, bottom variants the bottom ripple, middle variants the middle
            // ripple, and any other resource the plain ripple.
            if (resId == R.drawable.card_background_top ||
                    resId == R.drawable.card_inactive_background_top ||
                    resId == R.drawable.task_details_card_background_top ||
                    resId == R.drawable.task_details_data_list_item_background_top) {
                foregroundRes = R.drawable.card_ripple_foreground_top;
            } else if (resId == R.drawable.card_background_bottom ||
                               resId == R.drawable.card_inactive_background_bottom ||
                               resId == R.drawable.task_details_card_background_bottom ||
                               resId == R.drawable.task_details_data_list_item_background_bottom) {
                foregroundRes = R.drawable.card_ripple_foreground_bottom;
            } else if (resId == R.drawable.card_background_middle ||
                               resId == R.drawable.card_inactive_background_middle ||
                               resId == R.drawable.task_details_card_background_middle ||
                               resId == R.drawable.task_details_data_list_item_background_middle) {
                foregroundRes = R.drawable.card_ripple_foreground_middle;
            } else {
                foregroundRes = R.drawable.card_ripple_foreground;
            }

            Drawable foreground = ProfileUtils.loadDrawable(rl.getContext(), foregroundRes);
            rl.setForeground(foreground);
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  computeChartData — period range and chart model for the current inputs
    // ═══════════════════════════════════════════════════════════════════════════

    private QuantityResult computeChartData(RenderInputs inputs) {
        // Builds the render result from complete inputs and never returns null. chartData inside
        // the result is null when there is no quantity info or no usable range.
        DetailTaskTree task = inputs.detailTaskTree;
        DayOfWeek weekStart = inputs.startOfWeek;
        LocalDate today = inputs.today;
        ZoneId zoneId = inputs.zoneId;
        TaskQuantityInfo quantityInfo = task.quantityInfo;
        TaskQuantityResetCycle cycle;
        // The cycle comes from the task's own quantity info and defaults to None when that info or
        // its cycle is missing.
        if (quantityInfo == null || (cycle = quantityInfo.getResetCycle()) == null) {
            cycle = TaskQuantityResetCycle.None;
        }
        LocalDate anchor = inputs.anchor;
        // The period comes from the quantity calculator's quantity info, which is read separately
        // from task.quantityInfo. A null there yields a null period, which sends the code to the
        // whole-task branch below.
        TaskQuantityCalculator quantityState = task.getQuantityCalculator();
        TaskQuantityInfo stateInfo = quantityState.quantityInfo;
        ObjectPair period;
        if (stateInfo == null) {
            period = null;
        } else {
            period = ViewDragCallback.rangeForCycle(anchor, stateInfo.getResetCycle(), weekStart);
        }

        ResetRequest chartData;
        // The per-period chart needs both a real cycle and a period; anything else falls through
        // to the whole-task chart.
        if (cycle != TaskQuantityResetCycle.None && period != null) {
            Object periodEnd = period.second;
            Object periodStart = period.first;
            QuantityChartModel model;
            if (quantityInfo == null) {
                model = null;
            } else if (quantityInfo.getResetCycle() == TaskQuantityResetCycle.Daily) {
                LocalDate day = (LocalDate) periodStart;
                // Day bounds are taken from the zone's start of day, so on daylight-saving days
                // the span is 23 or 25 hours instead of 24.
                long dayStart = day.atStartOfDay(zoneId).toInstant().toEpochMilli();
                long dayEnd = day.plusDays(1L).atStartOfDay(zoneId).toInstant().toEpochMilli();
                // The root task and its descendants all contribute. baseValues holds each task's
                // cycle progress for the day keyed by task id; a repeated id overwrites the
                // earlier value.
                List tasks = CollectionsKt.plus(ListFactory.listOf(task), task.descendants());
                // The map is sized from the task count with a floor of 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(tasks, 10));
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                LinkedHashMap baseValues = new LinkedHashMap<>(initialCapacity);
                int taskCount = tasks.size();
                int taskIndex = 0;
                while (taskIndex < taskCount) {
                    Object taskObject = tasks.get(taskIndex);
                    taskIndex++;
                    DetailTaskTree item = (DetailTaskTree) taskObject;
                    baseValues.put(item.task.getId(), item.getQuantityCalculator().getProgressForCycle(day, weekStart));
                }
                // currentValues starts as a copy of the base values and is updated while logs are
                // replayed. addedValues keeps each task's running AddUp sum.
                LinkedHashMap currentValues = new LinkedHashMap<>(baseValues);
                LinkedHashMap addedValues = new LinkedHashMap<>();
                ArrayList logEntries = new ArrayList<>();
                EmptyList empty = EmptyList.INSTANCE;
                int entryTaskIndex = 0;
                while (entryTaskIndex < taskCount) {
                    Object taskObject = tasks.get(entryTaskIndex);
                    entryTaskIndex++;
                    DetailTaskTree item = (DetailTaskTree) taskObject;
                    TaskQuantityInfo itemInfo = item.quantityInfo;
                    Collection itemEntries;
                    TaskQuantityProgressCalculationType type;
                    // Only tasks with a calculation type contribute logs; all others add the
                    // shared empty list.
                    if (itemInfo != null && (type = itemInfo.getProgressCalculationType()) != null) {
                        ArrayList dayGroups = new ArrayList<>();
                        // Only the task's action-day groups whose date equals the chart day are
                        // kept.
                        for (Object group : item.getActionDays()) {
                            if (ObjectEquality.areEqual(((ScheduleEntryHolder) group).day.date, day)) {
                                dayGroups.add(group);
                            }
                        }
                        itemEntries = new ArrayList<>();
                        int groupCount = dayGroups.size();
                        int groupIndex = 0;
                        while (groupIndex < groupCount) {
                            Object groupObject = dayGroups.get(groupIndex);
                            groupIndex++;
                            ScheduleEntryHolder logGroup = (ScheduleEntryHolder) groupObject;
                            Iterable logs = logGroup.logs;
                            ArrayList groupEntries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(logs, 10));
                            int logIndex = 0;
                            for (Object logObject : logs) {
                                int nextLogIndex = logIndex + 1;
                                if (logIndex < 0) {
                                    ListFactory.throwIndexOverflow();
                                    throw null;
                                }
                                TaskQuantityLog log = (TaskQuantityLog) logObject;
                                Long updateTime;
                                long time;
                                // Update-type logs are timed by their last update when it is
                                // present; AddUp logs and updates that were never edited use the
                                // creation time.
                                if (type == TaskQuantityProgressCalculationType.Update && (updateTime = log.getLastUpdatedAt()) != null) {
                                    time = updateTime;
                                } else {
                                    time = log.getCreatedAt();
                                }
                                UUID taskId = item.task.getId();
                                // Clamp into the day and round down to the minute
                                long minuteTime = RangesKt.coerceIn(time - dayStart, 0L, dayEnd - dayStart - 1L)
                                        / 60000L * 60000L + dayStart;
                                // A log 125,000 ms after dayStart maps to dayStart + 120,000. One
                                // before the day maps to dayStart, and one after it maps to the
                                // start of the day's last minute.
                                double quantity = log.getLoggedValue();
                                DayLog record = logGroup.day;
                                // Each entry keeps the minute (its bucket key), the raw time and
                                // log index for tie-breaking, and the day record for ordering.
                                groupEntries.add(new QuantityLogEntry(taskId, type, minuteTime, time, quantity, record, logIndex));
                                logIndex = nextLogIndex;
                            }
                            CollectionsKt.addAll(itemEntries, groupEntries);
                        }
                    } else {
                        itemEntries = empty;
                    }
                    CollectionsKt.addAll(logEntries, itemEntries);
                }

                // Entries are grouped by minute, and the TreeMap then orders the minutes ascending
                // for replay.
                LinkedHashMap entriesByMinute = new LinkedHashMap<>();
                int entryCount = logEntries.size();
                int entryIndex = 0;
                while (entryIndex < entryCount) {
                    Object entryObject = logEntries.get(entryIndex);
                    entryIndex++;
                    Long minute = ((QuantityLogEntry) entryObject).minuteTime;
                    Object bucket = entriesByMinute.get(minute);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        entriesByMinute.put(minute, bucket);
                    }
                    ((List) bucket).add(entryObject);
                }

                TreeMap sortedEntries = new TreeMap<>(entriesByMinute);
                List dayPoints;
                if (sortedEntries.isEmpty()) {
                    dayPoints = empty;
                } else {
                    LinkedHashMap latestEntries = new LinkedHashMap<>();
                    ArrayList valuePoints = new ArrayList<>();
                    // When the first log minute is after midnight, a leading point at dayStart is
                    // added. currentValues still equals the base values at this point, so it shows
                    // the pre-log total.
                    if (((Number) sortedEntries.firstKey()).longValue() > dayStart) {
                        double total = kotlin.collections.CollectionsKt.sumOfDouble(currentValues.values());
                        valuePoints.add(new DatedValuePoint(day, total, dayStart));
                    }
                    for (Map.Entry bucketEntry : (Set<Map.Entry>) sortedEntries.entrySet()) {
                        Long minute = (Long) bucketEntry.getKey();
                        List bucket = (List) bucketEntry.getValue();
                        // Entries within one minute are replayed in the order given by
                        // EntityComparator(4).
                        for (QuantityLogEntry logEntry : (List<QuantityLogEntry>) CollectionsKt.sortedWith(bucket, new EntityComparator(4))) {
                            UUID taskId = logEntry.taskId;
                            double quantity = logEntry.quantity;
                            // AddUp adds to the running sum and stores sum plus base. With base 5
                            // and logs of 2 and 3, the task's value goes 7, then 10.
                            if (logEntry.calculationType == TaskQuantityProgressCalculationType.AddUp) {
                                Double added = (Double) addedValues.get(taskId);
                                double addedTotal = 0.0;
                                addedValues.put(taskId, (added != null ? added.doubleValue() : 0.0) + quantity);
                                Double base = (Double) baseValues.get(taskId);
                                double baseValue = base != null ? base.doubleValue() : 0.0;
                                Double newAdded = (Double) addedValues.get(taskId);
                                if (newAdded != null) {
                                    addedTotal = newAdded;
                                }
                                currentValues.put(taskId, addedTotal + baseValue);
                            } else {
                                // Only the latest log per task counts for non-cumulative progress
                                QuantityLogEntry latest = (QuantityLogEntry) latestEntries.get(taskId);
                                // A new entry replaces the latest if its day record orders later,
                                // or the record ties and its time is later, or both tie and its
                                // log index is smaller. Every other entry is skipped, but the
                                // minute still gets its point.
                                if (latest != null) {
                                    int compare = DayLogOrdering.COMPARATOR.compare((DayLog) logEntry.record, (DayLog) latest.record);
                                    if (compare <= 0) {
                                        if (compare != 0) {
                                            continue;
                                        }
                                        long entryTime = logEntry.time;
                                        long latestTime = latest.time;
                                        if (entryTime <= latestTime && (entryTime != latestTime || logEntry.index >= latest.index)) {
                                            continue;
                                        }
                                    }
                                }
                                latestEntries.put(taskId, logEntry);
                                currentValues.put(taskId, quantity);
                            }
                        }
                        // Each minute yields one point whose value is the sum over all tasks after
                        // that minute's logs.
                        double total = kotlin.collections.CollectionsKt.sumOfDouble(currentValues.values());
                        long minuteValue = minute;
                        valuePoints.add(new DatedValuePoint(day, total, minuteValue));
                    }
                    // The last point keeps its time but takes its value from
                    // DetailTaskTree.progressOf, so the line ends on the calculator's figure
                    // rather than the replayed sum.
                    int lastIndex = valuePoints.size() - 1;
                    DatedValuePoint lastPoint = (DatedValuePoint) CollectionsKt.last(valuePoints);
                    double dayValue = DetailTaskTree.progressOf(task, day, weekStart);
                    LocalDate lastDate = lastPoint.date;
                    long lastTime = lastPoint.epochMillis;
                    valuePoints.set(lastIndex, new DatedValuePoint(lastDate, dayValue, lastTime));
                    dayPoints = valuePoints;
                }
                DatedValuePoint firstPoint = (DatedValuePoint) CollectionsKt.firstOrNull(dayPoints);
                // The start value comes from the first point's date when there are points;
                // otherwise it is the info's start value, which is non-null in this branch.
                double startValue = firstPoint != null ? task.getQuantityValue(firstPoint.date, weekStart) : quantityInfo.getStartValue();
                // The daily model has no projection. Its data flag is true only when at least one
                // minute point exists.
                model = QuantityChartBuilder.buildModel(task, quantityInfo, period, day, (LocalDate) periodEnd, dayPoints, null,
                        startValue, weekStart, zoneId, !dayPoints.isEmpty());
            } else {
                // Weekly and monthly periods use one value per day. If the first recorded day
                // falls after the period start, the start is added with the info's start value so
                // the line begins at the period start.
                LinkedHashMap dailyValues = QuantityChartBuilder.dailyValues(task, weekStart, period);
                LocalDate start = (LocalDate) periodStart;
                double initialValue = quantityInfo.getStartValue();
                LocalDate earliest = CollectionsKt.minOrNull((Iterable<LocalDate>) (Iterable) dailyValues.keySet());
                if (earliest != null && earliest.isAfter(start)) {
                    dailyValues.put(start, initialValue);
                }
                List valuePoints = QuantityChartBuilder.toPoints(dailyValues, zoneId);
                // The projection is computed over the period using today.
                QuantityProjection projection = QuantityChartBuilder.projection(task, valuePoints, period, today, weekStart, zoneId);
                DatedValuePoint firstPoint = (DatedValuePoint) CollectionsKt.firstOrNull(valuePoints);
                double startValue = firstPoint != null ? task.getQuantityValue(firstPoint.date, weekStart) : quantityInfo.getStartValue();
                model = QuantityChartBuilder.buildModel(task, quantityInfo, period, start, (LocalDate) periodEnd, valuePoints, projection,
                        startValue, weekStart, zoneId, !dailyValues.isEmpty());
            }
            chartData = model != null ? ChartModelMapper.toChartData(model, zoneId) : null;
        } else {
            Task taskModel = task.task;
            QuantityChartModel model;
            if (quantityInfo == null) {
                model = null;
            } else {
                LinkedHashMap dailyValues = QuantityChartBuilder.dailyValues(task, weekStart, null);
                // With no daily values and no start date there is nothing to anchor the chart, so
                // the model is null.
                if (dailyValues.isEmpty() && taskModel.getStartDate() == null) {
                    model = null;
                } else {
                    LocalDate start = taskModel.getStartDate();
                    if (start == null) {
                        // A missing start date falls back to the map's first key in iteration
                        // order.
                        start = (LocalDate) CollectionsKt.first(dailyValues.keySet());
                    }
                    LocalDate end = taskModel.getEndDate();
                    if (end == null) {
                        // A missing end date collapses the range to the start day.
                        end = start;
                    }
                    double initialValue = quantityInfo.getStartValue();
                    LocalDate earliest = CollectionsKt.minOrNull((Iterable<LocalDate>) (Iterable) dailyValues.keySet());
                    if (earliest != null && earliest.isAfter(start)) {
                        dailyValues.put(start, initialValue);
                    }
                    LocalDate earliestKey = CollectionsKt.minOrNull((Iterable<LocalDate>) (Iterable) dailyValues.keySet());
                    // The range is widened to cover every recorded day. A task from day 10 to day
                    // 20 with logs on days 8 and 25 spans days 8 to 25.
                    Comparable rangeStart = TaskDecoderBase.minOf(start, earliestKey == null ? start : earliestKey);
                    LocalDate latestKey = CollectionsKt.maxOrNull((Iterable<LocalDate>) (Iterable) dailyValues.keySet());
                    Comparable rangeEnd = TaskDecoderBase.maxOf(end, latestKey == null ? end : latestKey);
                    ObjectPair fullRange = new ObjectPair(rangeStart, rangeEnd);
                    List valuePoints = QuantityChartBuilder.toPoints(dailyValues, zoneId);
                    QuantityProjection projection = QuantityChartBuilder.projection(task, valuePoints, fullRange, today, weekStart, zoneId);
                    DatedValuePoint firstPoint = (DatedValuePoint) CollectionsKt.firstOrNull(valuePoints);
                    // The whole-task model always sets the data flag to true, even when only the
                    // inserted start value exists.
                    model = QuantityChartBuilder.buildModel(task, quantityInfo, fullRange, start, end, valuePoints, projection,
                            firstPoint != null ? task.getQuantityValue(firstPoint.date, weekStart) : quantityInfo.getStartValue(),
                            weekStart, zoneId, true);
                }
            }
            chartData = model != null ? ChartModelMapper.toChartData(model, zoneId) : null;
        }
        // Today and the week start travel in the result for the headline stats and period labels.
        return new QuantityResult(task, weekStart, cycle, today, period, chartData);
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Highlight styling
    // ═══════════════════════════════════════════════════════════════════════════

    public final void applyHighlightStyle(LineDataSet series) {
        // Only a vertical highlight line is drawn, 1 unit wide. Its color is resolved from a theme
        // attribute on each call, which needs the fragment to be attached.
        series.setDrawHorizontalHighlightIndicator(false);
        series.setHighlightLineWidth(1.0f);
        Context context = this.requireContext();
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.statisticsChartHighlightLineColor, value, true);
        series.setHighLightColor(value.data);
    }

    public final QuantityResetViewModel getQuantityViewModel() {
        // The cast relies on the delegate having been built for QuantityResetViewModel in the
        // constructor.
        return (QuantityResetViewModel) this.quantityViewModel$delegate.getValue();
    }

    public final TaskTreeViewModel getTaskViewModel() {
        return (TaskTreeViewModel) this.taskViewModel$delegate.getValue();
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Period navigation
    // ═══════════════════════════════════════════════════════════════════════════

    public final void shiftPeriod(int delta) {
        // Reads the same two states as refresh. Without period state nothing happens.
        TaskSnapshot s = this.getTaskViewModel().getCurrentTree();
        LocalDate rangeStart = null;
        DetailTaskTree task = s != null ? s.detailTree() : null;

        PeriodState periodState = (PeriodState) this.getQuantityViewModel().mutableState.getValue();
        if (periodState == null) {
            return;
        }

        LocalDate anchor = periodState.anchor;
        TaskQuantityInfo quantityInfo;
        TaskQuantityResetCycle cycle;
        // The cycle is null when there is no task or no quantity info, and then no shift is
        // dispatched.
        if (task != null && (quantityInfo = task.quantityInfo) != null) {
            cycle = quantityInfo.getResetCycle();
        } else {
            cycle = null;
        }
        LocalDate today = periodState.today;

        if (task != null && anchor != null && cycle != null) {
            DayOfWeek weekStart = periodState.weekStart;
            // A missing week start defaults to Monday for the range check.
            if (weekStart == null) {
                weekStart = DayOfWeek.MONDAY;
            }

            long steps = delta;
            // The anchor moves by delta days, weeks or months. None leaves it unchanged, and the
            // check below still runs with it.
            switch (cycle) {
                case None:
                    break;
                case Daily:
                    anchor = anchor.plusDays(steps);
                    break;
                case Weekly:
                    anchor = anchor.plusWeeks(steps);
                    break;
                case Monthly:
                    anchor = anchor.plusMonths(steps);
                    break;
                default:
                    ErrorReporter2.noWhenBranchMatched();
                    return;
            }

            // The target period is computed only for the check. The view model receives the cycle
            // and step count, not the new anchor.
            TaskQuantityCalculator quantityState = task.getQuantityCalculator();
            TaskQuantityInfo stateInfo = quantityState.quantityInfo;
            ObjectPair period;
            if (stateInfo == null) {
                period = null;
            } else {
                period = ViewDragCallback.rangeForCycle(anchor, stateInfo.getResetCycle(), weekStart);
            }

            // Never move to a period that starts after today
            if (today != null) {
                if (period != null) {
                    rangeStart = (LocalDate) period.first;
                }
                // A step forward from the current week targets a week that starts after today, so
                // nothing is dispatched, while any step back passes. A null period or null today
                // also blocks the shift.
                if (rangeStart != null && !rangeStart.isAfter(today)) {
                    this.getQuantityViewModel().reduce(new ShiftPeriod(cycle, steps));
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  Inflate
    // ═══════════════════════════════════════════════════════════════════════════

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // are not applied against a container.
        View root = inflater.inflate(
                R.layout.feature_task_details_quantity_data_dialog_fragment_main_content,
                null, false
        );

        // missingId always holds the ID being looked up next, so when a lookup fails it names the
        // first absent view.
        int missingId = R.id.addQuantityLogButton;
        Button addQuantityLogButton = (Button) ViewBindings.findChildViewById(root, R.id.addQuantityLogButton);
        if (addQuantityLogButton != null) {
            missingId = R.id.chartContent;
            LinearLayout chartContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.chartContent);

            if (chartContent != null) {
                missingId = R.id.closeButton;
                Button closeButton = (Button) ViewBindings.findChildViewById(root, R.id.closeButton);
                if (closeButton != null) {
                    missingId = R.id.dailyQuantity;
                    TextView dailyQuantity = (TextView) ViewBindings.findChildViewById(root, R.id.dailyQuantity);
                    if (dailyQuantity != null) {
                        missingId = R.id.dataCard;
                        LinearLayout dataCard = (LinearLayout) ViewBindings.findChildViewById(root, R.id.dataCard);
                        if (dataCard != null) {
                            missingId = R.id.graph;
                            LineChart graph = (LineChart) ViewBindings.findChildViewById(root, R.id.graph);
                            if (graph != null) {
                                missingId = R.id.nonProContent;
                                RelativeLayout nonProContent = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.nonProContent);
                                if (nonProContent != null) {
                                    missingId = R.id.periodControlContainer;
                                    ConstraintLayout periodControlContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.periodControlContainer);
                                    if (periodControlContainer != null) {
                                        missingId = R.id.periodLabel;
                                        TextView periodLabel = (TextView) ViewBindings.findChildViewById(root, R.id.periodLabel);
                                        if (periodLabel != null) {
                                            missingId = R.id.periodNextButton;
                                            ImageButton periodNextButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.periodNextButton);
                                            if (periodNextButton != null) {
                                                missingId = R.id.periodPrevButton;
                                                ImageButton periodPrevButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.periodPrevButton);
                                                if (periodPrevButton != null) {
                                                    missingId = R.id.progressLabel;
                                                    TextView progressLabel = (TextView) ViewBindings.findChildViewById(root, R.id.progressLabel);
                                                    if (progressLabel != null) {
                                                        missingId = R.id.progressText;
                                                        TextView progressText = (TextView) ViewBindings.findChildViewById(root, R.id.progressText);
                                                        if (progressText != null) {
                                                            missingId = R.id.quantityLogList;
                                                            RecyclerView quantityLogList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.quantityLogList);
                                                            if (quantityLogList != null) {
                                                                missingId = R.id.quantityLogsContainer;
                                                                LinearLayout quantityLogsContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.quantityLogsContainer);
                                                                if (quantityLogsContainer != null) {
                                                                    missingId = R.id.taskTitle;
                                                                    TextView taskTitle = (TextView) ViewBindings.findChildViewById(root, R.id.taskTitle);
                                                                    if (taskTitle != null) {
                                                                        missingId = R.id.upgradeProButton;
                                                                        Button upgradeProButton = (Button) ViewBindings.findChildViewById(root, R.id.upgradeProButton);
                                                                        if (upgradeProButton != null) {
                                                                            missingId = R.id.viewAllButton;
                                                                            RelativeLayout viewAllButton = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.viewAllButton);
                                                                            if (viewAllButton != null) {
                                                                                // The layout's root must be a LinearLayout for this
                                                                                // cast.
                                                                                LinearLayout root2 = (LinearLayout) root;
                                                                                // The binding is created only when all 18 lookups
                                                                                // succeed, and the inflated root is returned.
                                                                                this.binding = new FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding(
                                                                                        root2,
                                                                                        addQuantityLogButton, closeButton, dailyQuantity, graph,
                                                                                        nonProContent, periodControlContainer, periodLabel,
                                                                                        periodNextButton, periodPrevButton, progressLabel,
                                                                                        progressText, quantityLogList, taskTitle,
                                                                                        upgradeProButton, viewAllButton
                                                                                );
                                                                                return root2;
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

        // getResourceName turns the ID into its full resource name for the
        // CoroutineErrors.throwNullPointer message; the return after it yields null.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}

package com.fenlania.relax.feature.create_edit_task;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.create_edit_task.QuickDateItemsWithGoalEnd;
import com.fenlania.relax.activity.create_edit_task.QuickDateItemsWithGoalStart;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.shared.ui.date_range_picker.DateRangePicker;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.utils.StringUtils;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AnchoredPopup;
import unnamed.ClickHandler3;
import unnamed.CommonUtils5;
import unnamed.CreateEditTaskClickListener;
import unnamed.TaskEditorTextWatcher;
import unnamed.CreateEditTaskCoroutine;
import unnamed.CreateEditTaskListener;
import unnamed.CreateEditTimeLogViews;
import unnamed.DateRangeChanged;
import unnamed.DateRangePickerDialog;
import unnamed.EffectBatchRunner;
import unnamed.EnvironmentType;
import unnamed.FetchResetCycles;
import unnamed.FlipResetRequested;
import unnamed.ForegroundEntryPoint;
import unnamed.InitializeAction;
import unnamed.LambdaObserver;
import unnamed.TaskEditorLaunch;
import unnamed.NavStepFunction;
import unnamed.ObjectPair;
import unnamed.PlanTier;
import unnamed.PlanViewMode;
import unnamed.QuantityInfo;
import unnamed.ReadyState2;
import unnamed.ResolutionController;
import unnamed.RouteActivity;
import unnamed.SingleTimeChanged;
import unnamed.TaggedHolder;
import unnamed.TaskActivityLazy;
import unnamed.TimeExpandToggled;
import unnamed.UiEventTask;
import unnamed.ViewTransitionManager;

/**
 * The task editor screen (create or edit one task). It is opened through the task edit route;
 * the view model runs the editor, CreateEditTaskStateCollector renders its states into binding and
 * ActivityEffectHandler 3 handles its effects through effectRunner.
 */
public final class CreateEditTaskActivity extends RouteActivity {
    public static final String TAG = "CreateEditTaskActivity";
    // The loop-info sheet answers this editor under this fragment-result key.
    public static final String taskEditorRequestKey = "CreateEditTaskActivity:loopInfo";

    public CreateEditTimeLogViews binding;
    // The last ready state rendered; null until the first one.
    public ReadyState2 lastReadyState;
    // The state collector sets applyingState while it renders; nothing reads it. Of the holders below only taggedHolder is read.
    public boolean applyingState;
    public final TaggedHolder listenerHolder = new TaggedHolder(18, false);
    public final TaggedHolder timeChannel = new TaggedHolder(18, false);
    public final TaggedHolder taggedHolder = new TaggedHolder(18, false);
    public final TaggedHolder pendingSignal = new TaggedHolder(18, false);
    public final TaggedHolder cycleChangeSignal = new TaggedHolder(18, false);
    public final ViewTransitionManager transitionManager = new ViewTransitionManager(4);
    public final MutableLiveData dateRangeLive = new MutableLiveData();
    public final UiEventTask backCallback = new UiEventTask(3, this);
    public final ViewModelLazy viewModelLazy;
    public final Lazy args;
    public final Lazy effectRunner;

    public CreateEditTaskActivity() {
        super(true);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResolutionController.class),
                new TaskActivityLazy(this, 0), new NavStepFunction(this, 1), new TaskActivityLazy(this, 1));
        this.args = LazyKt.lazy(new NavStepFunction(this, 2));
        this.effectRunner = LazyKt.lazy(new NavStepFunction(this, 4));
    }

    public final ResolutionController getViewModel() {
        return (ResolutionController) this.viewModelLazy.getValue();
    }

    /**
     * Called after each rendered state: drops the user-change markers that render did not use, so
     * a later state change not made by the user snaps instead of animating.
     */
    public final void flushPending() {
        this.listenerHolder.primary = null;
        this.timeChannel.primary = null;
        this.taggedHolder.primary = null;
        this.pendingSignal.primary = null;
        this.cycleChangeSignal.primary = null;
    }

    /**
     * Writes text into a field only when it differs, so a render that echoes the user's typing
     * keeps the cursor. On the first render the cursor goes to the end of the text.
     */
    public static final void setFieldText(EditText field, String text, boolean firstState) {
        if (!Objects.equals(field.getText().toString(), text)) {
            field.setText(text);
            if (firstState) {
                field.setSelection(text.length());
            }
        }
    }

    /**
     * One row of the reset-cycle menu: its tick shows when it is the current cycle (4 keeps the
     * space of a hidden tick), and a click picks its cycle (ClickHandler3 0).
     */
    public static final void bindResetCycleOption(TaskQuantityResetCycle current, AnchoredPopup popup,
            CreateEditTaskActivity activity, LinearLayout row, ImageView tick, TaskQuantityResetCycle cycle) {
        tick.setVisibility(cycle == current ? View.VISIBLE : View.INVISIBLE);
        row.setOnClickListener(new ClickHandler3(popup, cycle, current, activity, 0));
    }

    /** The save button is usable only while the editor is ready and no save runs. */
    public final void setSaving(boolean saveEnabled) {
        this.binding.saveButton.setEnabled(saveEnabled);
    }

    /**
     * A section head shows either its frame (the section is open with a value) or its arrow,
     * never both, as the other version's date head does with its clear button and arrow.
     */
    public final void updateContentVisibility(FrameLayout frame, View indicator, boolean expanded) {
        frame.setVisibility(TaggedHolder.visibilityFor(expanded));
        indicator.setVisibility(TaggedHolder.visibilityFor(!expanded));
    }

    /**
     * The progress section's calc-type row and target field are there only for a task with quantity progress; the
     * field shows the target unless it already holds that number (as typed).
     */
    public final void bindState(ReadyState2 state) {
        this.binding.quantityProgressCalcType.setVisibility(TaggedHolder.visibilityFor(state.display.quantityVisible));
        this.binding.quantityEndValueInput.setVisibility(TaggedHolder.visibilityFor(state.display.quantityVisible));
        QuantityInfo quantity = state.draft.quantity;
        if (quantity != null && TaskEditorTextWatcher.parse(this.binding.quantityEndValueInput.getText()) != quantity.endValue) {
            setFieldText(this.binding.quantityEndValueInput, StringUtils.INSTANCE.quantityValueToString(quantity.endValue), false);
        }
    }

    /**
     * Attaches the progress rows' actions: the calc-type menu (CreateEditTaskClickListener 1) and
     * the repeat row, which opens the loop editor or the reset-cycle menu (7). Its loop text opens the loop editor of
     * a quantity task's days (FetchResetCycles) while the row opens the reset-cycle menu.
     */
    public final void bindActions(ReadyState2 state) {
        this.binding.quantityProgressCalcType.setOnClickListener(new CreateEditTaskClickListener(this, 1));
        this.binding.repeatRow.setOnClickListener(new CreateEditTaskClickListener(this, 7));
        this.binding.loopText.setOnClickListener(view -> {
            if (this.lastReadyState.display.planViewMode == PlanViewMode.QuantityResetCycle) {
                getViewModel().dispatch(FetchResetCycles.INSTANCE);
            } else {
                this.binding.repeatRow.performClick();
            }
        });
    }

    /** The repeat row shows the reset cycle when it opens the reset-cycle menu (quantity tasks). */
    public final void renderRepeatRow(ReadyState2 state) {
        this.binding.quantityResetCycle.setVisibility(TaggedHolder.visibilityFor(state.display.planViewMode == PlanViewMode.QuantityResetCycle));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A create launch without a goal gives no launch, and the screen closes.
        TaskEditorLaunch launch = (TaskEditorLaunch) new NavStepFunction(this, 3).invoke();
        if (launch == null) {
            finish();
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.feature_create_edit_task, null, false);
        this.binding = CreateEditTimeLogViews.bind(root);
        setContentView(root);
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // The form's own controls: the title, note and target go to the editor as typed, save saves
        // (CreateEditTaskClickListener 5), and close and cancel go back as the back key does.
        this.binding.titleInput.addTextChangedListener(new TaskEditorTextWatcher(this, 0));
        this.binding.noteInput.addTextChangedListener(new TaskEditorTextWatcher(this, 1));
        this.binding.quantityEndValueInput.addTextChangedListener(new TaskEditorTextWatcher(this, 2));
        this.binding.saveButton.setOnClickListener(new CreateEditTaskClickListener(this, 5));
        this.binding.closeButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        this.binding.cancelButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        getSupportFragmentManager().setFragmentResultListener(taskEditorRequestKey, this, new CreateEditTaskListener(this, 1));
        // The sections: the date head (CreateEditTaskClickListener 3), the time head (4), the reminder switch and its
        // row (FlipResetRequested turns the reminder on or off), the task type tabs (ProgressModeChanged through
        // CreateEditTaskListener) and the goal row, which opens the goal picker (9).
        this.binding.dateSectionHead.setOnClickListener(new CreateEditTaskClickListener(this, 3));
        this.binding.timeSectionHead.setOnClickListener(new CreateEditTaskClickListener(this, 4));
        View.OnClickListener flipReminder = view -> getViewModel().dispatch(FlipResetRequested.INSTANCE);
        this.binding.notificationRow.setOnClickListener(flipReminder);
        this.binding.notificationSwitch.setOnClickListener(flipReminder);
        this.binding.progressModeTabs.setOnPositionChangedListener(new CreateEditTaskListener(this, 2)::onValue);
        this.binding.goalName.setOnClickListener(new CreateEditTaskClickListener(this, 9));
        // The date section's range picker shows the draft's dates; a date picked in the dialog that one of its cards
        // opens comes back under the picker's request key and changes that date, the other kept. The frame's clear
        // button drops the dates (TimeExpandToggled clears the range); the time wheel sets the single time. Each card's
        // dialog offers the quick dates of its QuickDateItemsWithGoalStart or End.
        DateRangePicker rangePicker = this.binding.dateRangePicker;
        rangePicker.selection = this.dateRangeLive;
        rangePicker.startDateFilter = new QuickDateItemsWithGoalStart(this);
        rangePicker.endDateFilter = new QuickDateItemsWithGoalEnd(this);
        this.dateRangeLive.observe(this, new LambdaObserver(15, rangePicker.onCalendarResult));
        for (String key : DateRangePickerDialog.resultKey.getResultKeys("date-range-" + rangePicker.getId())) {
            getSupportFragmentManager().setFragmentResultListener(key, this, (requestKey, result) -> pickDate(result));
        }
        findViewById(R.id.clearDateButton).setOnClickListener(view -> getViewModel().dispatch(TimeExpandToggled.INSTANCE));
        this.binding.startDateTimePicker.setDisplayType(new int[]{3, 4});
        this.binding.startDateTimePicker.setOnDateTimeChangedListener(millis -> {
            LocalTime time = Instant.ofEpochMilli((Long) millis).atZone(ZoneId.systemDefault()).toLocalTime();
            int minutes = time.getHour() * 60 + time.getMinute();
            if (this.lastReadyState != null && !Integer.valueOf(minutes).equals(this.lastReadyState.draft.singleTimeMinutes)) {
                getViewModel().dispatch(new SingleTimeChanged(minutes));
            }
            return Unit.INSTANCE;
        });
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CreateEditTaskCoroutine(this, null, 2));
        // The editor starts on the Free plan until the plan flow (UiEventCoroutine 5) sends the
        // user's plan. A second initialize (after a re-creation) is refused by the editor itself.
        DayOfWeek weekStart = ((ForegroundEntryPoint) getApplicationContext()).weekStartProvider().getSnapshot().weekStart;
        getViewModel().dispatch(new InitializeAction(launch, new EnvironmentType(LocalDate.now(), PlanTier.Free, weekStart)));
    }

    /** A date from the range picker's dialog: the start or the end it names, with the other date of the range. */
    private void pickDate(Bundle result) {
        ObjectPair range = (ObjectPair) this.dateRangeLive.getValue();
        if (range != null) {
            String start = result.getString("startDate");
            String end = result.getString("endDate");
            getViewModel().dispatch(new DateRangeChanged(start != null ? LocalDate.parse(start) : (LocalDate) range.first,
                    end != null ? LocalDate.parse(end) : (LocalDate) range.second));
        }
    }

    /** The time head names the draft's single time, and its wheel, shown while the time section is open, holds it. */
    public final void renderTime(ReadyState2 state) {
        Integer minutes = state.draft.singleTimeMinutes;
        this.binding.timeSectionHead.setText(minutes == null ? getString(R.string.create_edit_task_time_section_head_hint)
                : LocalTime.of(minutes / 60, minutes % 60).toString());
        DateTimePicker wheel = this.binding.startDateTimePicker;
        wheel.setVisibility(TaggedHolder.visibilityFor(state.display.timeSectionExpanded));
        Calendar shown = wheel.helper.calendar;
        if (minutes != null && minutes != shown.get(Calendar.HOUR_OF_DAY) * 60 + shown.get(Calendar.MINUTE)) {
            wheel.setDefaultMillisecond(LocalDate.now().atTime(minutes / 60, minutes % 60).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((EffectBatchRunner) this.effectRunner.getValue()).resume();
    }

    @Override
    public final void onDestroy() {
        this.transitionManager.clearAll();
        super.onDestroy();
    }
}

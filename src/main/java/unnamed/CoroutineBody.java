/*
 * Turns a single function object into one of many callbacks, picked by an integer kind fixed at
 * construction. The two captured values (first, second) and the call's input are cast to whatever
 * that branch expects. invoke switches on kind. Some branches do their work inline, such as
 * Room-style SQLite reads and inserts, sign-in and sign-up handling, request bookkeeping and
 * widget persistence. Others are delegated to private handlers for the timer screen, time-log
 * lists, the timer-done sheet, JSON decoding and widget clicks. Any throwable raised in a branch
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import com.fenlania.relax.activity.sign_in.SignInViewModel;
import unnamed.CoroutineBodyTypes2.SignUpViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.comparisons.ComparisonsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskTimeLog;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.sign_in.SignInActivity;
import unnamed.CoroutineBodyTypes2.SignUpActivity;
import com.fenlania.relax.feature.timer.CountUpProgressBar;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.fenlania.relax.feature.timer.TimerViewModel;
import com.fenlania.relax.feature.widget_gallery.WidgetGalleryActivity;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTasksClickDispatchActivity;
import com.fenlania.relax.feature.widgets.progress_tasks.WidgetProgressTasksClickDispatchActivity;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItem;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerPersistedTaskItems;
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService;
import com.fenlania.relax.shared.notification.NotificationAccessController;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.notification.NotificationReceiver;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import unnamed.CoroutineBodyTypes2.ActionSource;
import unnamed.CoroutineBodyTypes2.ClockedAction;
import unnamed.CoroutineBodyTypes2.IdleState2;
import unnamed.CoroutineBodyTypes2.PersistentSignUpEvent;
import unnamed.CoroutineBodyTypes2.SignUpEvent;
import unnamed.CoroutineBodyTypes2.SignUpUiState;
import unnamed.CoroutineBodyTypes2.SingleShotSignUpEvent;
import unnamed.CoroutineBodyTypes2.ExtraWidgetRefresh;
import unnamed.CoroutineBodyTypes2.Scheduling;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import com.fenlania.relax.utils.UiUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Nothing ties kind to the runtime types of first and second. A caller that pairs a kind with the
 * wrong captured values gets a ClassCastException at that branch's first cast, not at
 * construction.
 */
public final class CoroutineBody implements ResultMapper {
    /**
     * Selects the branch in invoke. The values 0 to 28 have explicit cases, and any other value
     * falls through to the default widget-persistence branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. For example, it is the TimerActivity for kind 17, the Gson
     * instance for 23 and the Context for the default branch.
     */
    public final Object first;
    /**
     * Second captured value, also cast per kind. For example, it is the
     * NotificationAccessController for kind 17, the target Class for 23 and the request code
     * string for the default branch.
     */
    public final Object second;

    /**
     * Parameters come in the order first, kind, second, which differs from the field order.
     * Callers must pass the kind in the middle.
     */
    public CoroutineBody(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Renders one TimerState onto the timer screen. It derives a TimerDisplayModel, then a
     * TimerRenderState, then updates window flags, view visibility, progress widgets and the
     * notification footer in that order. It returns Unit, or null when a status or type matches
     * none of the handled subclasses.
     */
    private final Object onTimerState(Object input) {
        TimerActivity activity = (TimerActivity) first;
        NotificationAccessController accessController = (NotificationAccessController) second;
        TimerState state = (TimerState) input;
        int initMarker = TimerActivity.DEFAULT_FLAGS;
        // startedControlsShown is driven by the controller's own stateProvider, not by the
        // incoming state. It becomes true exactly when that status is running or paused, and false
        // otherwise.
        TimerScreenController controls = activity.screenController();
        MutableStateFlow startedControls = controls.startedControlsShown;
        TimerStatus currentStatus = (TimerStatus) controls.stateProvider.invoke();
        boolean currentlyRunning = currentStatus instanceof RunningTimerState;
        ControlsMode showStarted = ControlsMode.ShowStartedControls;
        startedControls.setValue((!currentlyRunning && !(currentStatus instanceof PausedState) ? ControlsMode.Exit : showStarted) == showStarted);
        SystemBarVisibilityController renderer = (SystemBarVisibilityController) activity.timerStateHolder.getValue();
        // getClass() here only forces a NullPointerException on a null state before any field is
        // read.
        state.getClass();
        VisibilityAnimator animator = renderer.visibilityCache;
        TimerStatus status = state.status;
        DoneStatus finished;
        if (status instanceof DoneStatus) {
            finished = (DoneStatus) status;
        } else {
            finished = null;
        }
        // Only a Done status reaches the sheet logic. A sheet already in the fragment manager
        // under the tag gets fresh arguments and is not shown again. Otherwise a new sheet is
        // created with the same two arguments and shown.
        if (finished != null) {
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) renderer.statusBarProvider.invoke();
            UUID taskId = state.taskId;
            UUID timeLogId = finished.taskTimeLogId;
            // Null check on the task id, so toString below cannot be reached with null.
            taskId.getClass();
            Fragment existing = fragmentManager.findFragmentByTag("TimerDoneBottomSheetDialog");
            if (existing instanceof TimerDoneBottomSheetDialog) {
                Fragment dialog = (TimerDoneBottomSheetDialog) existing;
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId.toString());
                bundle.putString("taskTimeLogId", timeLogId.toString());
                dialog.setArguments(bundle);
            } else {
                TimerDoneBottomSheetDialog dialog = new TimerDoneBottomSheetDialog();
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId.toString());
                bundle.putString("taskTimeLogId", timeLogId.toString());
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, "TimerDoneBottomSheetDialog");
            }
        }
        TimerStatus statusNow = state.status;
        boolean idle;
        // Idle means not started or done. Both pick the idle-area flags in the display model,
        // while running and paused count as active.
        if (!(statusNow instanceof NotStartedStatus) && !(statusNow instanceof DoneStatus)) {
            idle = false;
        } else {
            idle = true;
        }
        boolean running = statusNow instanceof RunningTimerState;
        boolean paused = statusNow instanceof PausedState;
        TimerType type = state.type;
        boolean isCountUp = ObjectEquality.areEqual(type, CountUpType.INSTANCE);
        TimerMode countDownMode = TimerMode.CountDown;
        TimerMode countUpMode = TimerMode.CountUp;
        TimerDisplayModel uiState;
        // Count-up and count-down fill different halves of TimerDisplayModel. Count-up sets only the
        // integer progress, and count-down sets the float progress and the duration minutes.
        if (isCountUp) {
            boolean active = !idle;
            TimerStatus secondsStatus = state.status;
            NotStartedStatus idleStatus = NotStartedStatus.INSTANCE;
            int secondProgress;
            // secondProgress is the second within the current minute plus one, so it ranges from 1
            // to 60 while active and is 0 when idle or done. For example, 125000 ms elapsed gives
            // 125 s, 125 % 60 = 5, and progress 6.
            if (!ObjectEquality.areEqual(secondsStatus, idleStatus) && !(secondsStatus instanceof DoneStatus)) {
                int seconds;
                if (secondsStatus instanceof RunningTimerState) {
                    seconds = (int) (((RunningTimerState) secondsStatus).elapsedMillSeconds / 1000L) % 60;
                } else {
                    if (!(secondsStatus instanceof PausedState)) {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                    seconds = (int) (((PausedState) secondsStatus).elapsedMillSeconds / 1000L) % 60;
                }
                secondProgress = seconds + 1;
            } else {
                secondProgress = 0;
            }
            Integer progress = secondProgress;
            TimerStatus elapsedStatus = state.status;
            int elapsedSeconds;
            // Total elapsed whole seconds for the count-up readout. The long is narrowed to int,
            // and idle or done shows 0.
            if (!ObjectEquality.areEqual(elapsedStatus, idleStatus) && !(elapsedStatus instanceof DoneStatus)) {
                long totalSeconds;
                if (elapsedStatus instanceof RunningTimerState) {
                    totalSeconds = ((RunningTimerState) elapsedStatus).elapsedMillSeconds / 1000L;
                } else {
                    if (!(elapsedStatus instanceof PausedState)) {
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                    }
                    totalSeconds = ((PausedState) elapsedStatus).elapsedMillSeconds / 1000L;
                }
                elapsedSeconds = (int) totalSeconds;
            } else {
                elapsedSeconds = 0;
            }
            // Count-up model: the integer progress is set, while float progress and duration
            // minutes are null. The shown seconds are the elapsed total, so the clock counts
            // upward.
            uiState = new TimerDisplayModel(idle, idle, idle, active, running, paused, countUpMode, false, progress, null, null, elapsedSeconds, running);
        } else {
            if (!(type instanceof CountdownType)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            // A negative configured duration is clamped to 0. Zero then short-circuits both the
            // percent and the remaining-time math below.
            int durationSeconds = ((CountdownType) type).totalSeconds;
            int duration;
            if (durationSeconds < 0) {
                duration = 0;
            } else {
                duration = durationSeconds;
            }
            boolean active = !idle;
            TimerStatus progressStatus = state.status;
            boolean statusIdle = progressStatus instanceof NotStartedStatus;
            float percent;
            // Percent remaining, clamped to 0..100. With 600 s configured and 150000 ms elapsed,
            // durationMillis is 600000, 150000/600000*100 = 25, and the ring shows 75. Elapsed
            // time beyond the duration clamps to 0.
            if (duration == 0) {
                percent = 0.0F;
            } else {
                long durationMillis = duration * 1000L;
                percent = RangesKt.coerceIn(100.0F - (float) RangesKt.coerceIn(TimerStatusUtils.elapsedMillis(progressStatus), 0L, durationMillis) / durationMillis * 100.0F, 0.0F, 100.0F);
            }
            Float progress = percent;
            // Minutes come from the raw, unclamped duration by integer division. 600 s gives 10,
            // and 90 s gives 1 because the remainder is dropped.
            Integer minutes = durationSeconds / 60;
            TimerStatus remainingStatus = state.status;
            // Remaining whole seconds, clamped to 0..duration. 600 s minus 150 s elapsed leaves
            // 450, which formats below as 07:30.
            int remainingSeconds = duration == 0 ? 0 : RangesKt.coerceIn(duration - (int) (TimerStatusUtils.elapsedMillis(remainingStatus) / 1000L), 0, duration);
            // The picker flag uses statusIdle, which is only NotStarted. A finished countdown is
            // idle but does not show the duration picker.
            uiState = new TimerDisplayModel(idle, idle, idle, active, running, paused, countDownMode, statusIdle, null, progress, minutes, remainingSeconds, running);
        }
        Locale locale = Locale.getDefault();
        locale.getClass();
        TimerMode mode = uiState.displayType;
        boolean showCountUp;
        if (mode == countUpMode) {
            showCountUp = true;
        } else {
            showCountUp = false;
        }
        boolean showCountDown;
        if (mode == countDownMode) {
            showCountDown = true;
        } else {
            showCountDown = false;
        }
        // The enum ordinal becomes the segmented-button position. Only ordinals 0 and 1 are
        // accepted, and any other value ends the render with null.
        int ordinal = mode.ordinal();
        int modeIndex;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            modeIndex = 1;
        } else {
            modeIndex = 0;
        }
        Integer durationMinutes = uiState.countDownTotalMinutes;
        Integer pickerIndex;
        // The picker works in five-minute steps, so 25 minutes becomes index 5. Count-up has no
        // minutes, so the index stays null.
        if (durationMinutes != null) {
            pickerIndex = durationMinutes.intValue() / 5;
        } else {
            pickerIndex = null;
        }
        Object[] timeArgs = new Object[2];
        int displaySeconds = uiState.displaySeconds;
        timeArgs[0] = displaySeconds / 60;
        timeArgs[1] = displaySeconds % 60;
        // Formats mm:ss with the default locale. 450 s gives "07:30", and past 99 minutes the
        // minute field widens, for example 6000 s gives "100:00".
        String timeText = String.format(locale, "%02d:%02d", Arrays.copyOf(timeArgs, 2));
        boolean idleAreaVisible = uiState.backButtonVisible;
        boolean modeCardVisible = uiState.timerTypeTogglerVisible;
        Object[] changeKeys = new Object[6];
        boolean startVisible = uiState.notStartedButtonsVisible;
        boolean activeVisible = uiState.startedButtonsVisible;
        boolean pauseVisible = uiState.pauseButtonVisible;
        boolean resumeVisible = uiState.resumeButtonVisible;
        boolean pickerVisible = uiState.countDownPickerVisible;
        Integer countUpProgress = uiState.countUpProgress;
        Float countDownProgress = uiState.countDownProgressPercent;
        boolean keepScreenOn = uiState.keepScreenOn;
        // Snapshot of everything the view shows. It is stored as lastState at the end so the next
        // render can compare against it for animations.
        TimerRenderState renderState = new TimerRenderState(idleAreaVisible, modeCardVisible, startVisible, activeVisible, pauseVisible, resumeVisible, showCountUp, showCountDown, pickerVisible, modeIndex, countUpProgress, countDownProgress, pickerIndex, timeText, keepScreenOn);
        TaggedHolder tracker = renderer.debouncer;
        // The six change keys are the mode index, picker visibility and the four button-group
        // flags. Progress and time text are left out, so ticking seconds alone do not change the
        // keys.
        changeKeys[0] = modeIndex;
        changeKeys[1] = pickerVisible;
        changeKeys[2] = startVisible;
        changeKeys[3] = activeVisible;
        changeKeys[4] = pauseVisible;
        changeKeys[5] = resumeVisible;
        List keys = ListFactory.listOf(changeKeys);
        Unit unit = Unit.INSTANCE;
        // The detected mode decides the update style. Snap flushes the animator's pending states
        // before views are set, and Animate triggers show animations after views are set.
        UpdateMode updateMode = ChangeTracker.detect(tracker, unit, keys);
        if (updateMode == UpdateMode.Snap) {
            animator.applyPendingStates();
        }
        Window window = renderer.window;
        if (keepScreenOn) {
            // The keep-screen-on flag is added or cleared only when the window's current flags
            // differ from the wanted value. Repeated renders with the same value leave the window
            // attributes untouched.
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        renderer.setVisible(renderer.binding().closeButton, idleAreaVisible);
        renderer.setVisible((CardView) renderer.binding().cardView, modeCardVisible);
        renderer.setVisible((RelativeLayout) renderer.binding().panelLayout, startVisible);
        renderer.setVisible(renderer.binding().progressFrame, activeVisible);
        renderer.setVisible((RelativeLayout) renderer.binding().contentGroup, pauseVisible);
        renderer.setVisible((RelativeLayout) renderer.binding().sliderGroup, resumeVisible);
        // The position is changed only when it differs from modeIndex, so a render that keeps the
        // same mode does not reset the selector.
        if (((SegmentedButtonGroup) renderer.binding().statusText).getPosition() != modeIndex) {
            ((SegmentedButtonGroup) renderer.binding().statusText).setPosition(modeIndex, false);
        }
        // The widget branch follows state.type directly rather than uiState. Any type outside the
        // two known ones returns null before the progress widgets are touched.
        TimerType currentType = state.type;
        if (currentType instanceof CountUpType) {
            renderer.setVisible((CountUpProgressBar) renderer.binding().counterView, showCountUp);
            renderer.setVisible(renderer.binding().frameContainer, showCountDown);
            renderer.setVisible((DateTimePicker) renderer.binding().pickerView, pickerVisible);
            renderer.setVisible(renderer.binding().iconNext, pickerVisible);
            renderer.setVisible((ImageView) renderer.binding().badgeIcon, pickerVisible);
            ((CountUpProgressBar) renderer.binding().counterView).setProgress(countUpProgress != null ? countUpProgress.intValue() : 0);
            renderer.binding().subtitleText.setText(timeText);
        } else {
            if (!(currentType instanceof CountdownType)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            renderer.setVisible((CountUpProgressBar) renderer.binding().counterView, showCountUp);
            renderer.setVisible(renderer.binding().frameContainer, showCountDown);
            // When the duration picker is visible, its default is set from the five-minute index
            // through UiUtils. A null index is passed as 0.
            if (pickerVisible) {
                renderer.setVisible((DateTimePicker) renderer.binding().pickerView, true);
                DateTimePicker picker = (DateTimePicker) renderer.binding().pickerView;
                picker.setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(pickerIndex != null ? pickerIndex.intValue() : 0));
                renderer.setVisible(renderer.binding().iconNext, true);
                renderer.setVisible((ImageView) renderer.binding().badgeIcon, true);
            } else {
                renderer.setVisible((DateTimePicker) renderer.binding().pickerView, false);
                renderer.setVisible(renderer.binding().iconNext, false);
                renderer.setVisible((ImageView) renderer.binding().badgeIcon, false);
            }
            float floatValue;
            // Without a countdown progress value the ring is drawn full at 100.
            if (countDownProgress != null) {
                floatValue = countDownProgress;
            } else {
                floatValue = 100.0F;
            }
            ((CircularProgressBar) renderer.binding().ringProgress).setProgress(floatValue);
            View indicator = renderer.binding().iconImage;
            // places the indicator on a 140dp circle, starting at 12 o'clock
            double toRadians = Math.toRadians(floatValue / 100.0 * 360.0 - 90.0);
            // Radius 140 is scaled by the system display density to get pixels. The added 0.5 is
            // applied to each translation after scaling.
            indicator.setTranslationX((float) Math.cos(toRadians) * 140.0F * Resources.getSystem().getDisplayMetrics().density
                    + 0.5F);
            indicator.setTranslationY(140.0F * (float) Math.sin(toRadians) * Resources.getSystem().getDisplayMetrics().density
                    + 0.5F);
            renderer.binding().subtitleText.setText(timeText);
        }
        // Animations run only in Animate mode and only when a previous render exists. The first
        // render after creation just sets views without animating.
        if (updateMode == UpdateMode.Animate) {
            TimerRenderState previous = renderer.lastState;
            if (previous != null) {
                if (previous.modeIndex != modeIndex) {
                    TimerViewBinding binding = renderer.binding();
                    // On a mode switch, only the progress view of the newly selected mode is
                    // animated in.
                    animator.show(showCountUp ? (CountUpProgressBar) binding.counterView : binding.frameContainer, true);
                }
                if (!previous.pickerVisible && pickerVisible) {
                    animator.show((DateTimePicker) renderer.binding().pickerView, true);
                }
                if (!previous.activeVisible && activeVisible) {
                    // The nav-bar provider is invoked only on the transition where the started
                    // controls become visible.
                    renderer.navBarProvider.invoke();
                }
            }
        }
        // Must stay after the animation block, because that block compares against the old value
        // stored here.
        renderer.lastState = renderState;
        TimerViewBinding activityBinding = activity.binding;
        if (activityBinding == null) {
            // throwUninitialized reports the unset binding by throwing, and the throw null keeps
            // this branch from falling through.
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        NotificationAccessView accessView = (NotificationAccessView) activityBinding.footerLayout;
        long currentTimeMillis = System.currentTimeMillis();
        Long elapsedRealtime = SystemClock.elapsedRealtime();
        // The planner gets both wall-clock and elapsed-realtime readings taken at this moment.
        DeadlineClock clock = new DeadlineClock(currentTimeMillis, elapsedRealtime);
        FlowSignal plan = GeneralUtils.nextTimerAction(state, TimerTransition.Restore, clock);
        ScheduleCountDownEnd countdown;
        // Only a ScheduleCountDownEnd plan carries a deadline. Any other plan clears the footer's
        // deadline to null.
        if (plan instanceof ScheduleCountDownEnd) {
            countdown = (ScheduleCountDownEnd) plan;
        } else {
            countdown = null;
        }
        accessView.setCountdownDeadlineMillis(countdown != null ? Long.valueOf(countdown.notificationAtMillis) : null);
        TimerViewBinding reminderBinding = activity.binding;
        if (reminderBinding == null) {
            ObjectEquality.throwUninitialized("binding");
            throw null;
        }
        NotificationAccessView reminderView = (NotificationAccessView) reminderBinding.footerLayout;
        CountDownState reminderKind = GeneralUtils.toDisplayState(state);
        TimerEntry selection;
        if (reminderKind != null) {
            TimerViewBinding deadlineBinding = activity.binding;
            if (deadlineBinding == null) {
                ObjectEquality.throwUninitialized("binding");
                throw null;
            }
            // This reads back the deadline that was just set on the same footer view, so the
            // deadline setter above must run before this block.
            Long countdownDeadlineMillis = ((NotificationAccessView) deadlineBinding.footerLayout).getCountdownDeadlineMillis();
            TimerSessionSnapshot timing = TaskUtils.toSessionSnapshot(state);
            selection = new TimerEntry(reminderKind, countdownDeadlineMillis, timing);
        } else {
            selection = null;
        }
        // A null selection, used when toDisplayState yields nothing, clears the footer's reminder
        // choice.
        reminderView.setReminderSelection(selection);
        // Refreshes the footer view from the deadline and reminder selection set just above, so it
        // must run after both setters.
        accessController.updateView();
        return unit;
    }

    /**
     * Builds the time-log list for the current task tree and posts it to the captured live data.
     * The tree is read from viewModel.source on each call, while the input is only cast.
     */
    private final Object onTaskLoadedForLogs(Object input) {
        androidx.lifecycle.MutableLiveData target = (androidx.lifecycle.MediatorLiveData) first;
        StateViewModel2 viewModel = (StateViewModel2) second;
        TaskSnapshot snapshot = (TaskSnapshot) input;
        TaskSnapshot current = viewModel.source.getCurrentTree();
        DetailTaskTree tree;
        TimeLogsDisplayData logsState;
        if (current != null && (tree = current.detailTree()) != null) {
            // The range end defaults to today. It moves to the completion date only for a done
            // tree that has one.
            LocalDate endDate = LocalDate.now();
            endDate.getClass();
            ZoneId zone = ZoneId.systemDefault();
            zone.getClass();
            Task rootTask = tree.task;
            // The root node comes first, followed by all descendants, so root logs are included
            // with the subtasks' logs.
            List nodes = CollectionsKt.plus(CollectionsKt.listOf(tree), tree.descendants());
            ArrayList rows = new ArrayList<>();
            int size = nodes.size();
            int index = 0;
            while (index < size) {
                Object node = nodes.get(index);
                index++;
                DetailTaskTree nodeTree = (DetailTaskTree) node;
                Iterable logs = nodeTree.timeLogs;
                Task nodeTask = nodeTree.task;
                ArrayList withDuration = new ArrayList<>();
                for (Object logItem : logs) {
                    // Logs with zero or negative total seconds are dropped before mapping.
                    if (((TaskTimeLog) logItem).getTotalSeconds() > 0) {
                        withDuration.add(logItem);
                    }
                }
                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(withDuration, 10));
                int logCount = withDuration.size();
                int logIndex = 0;
                while (logIndex < logCount) {
                    Object entry = withDuration.get(logIndex);
                    logIndex++;
                    TaskTimeLog log = (TaskTimeLog) entry;
                    LocalDate logDate;
                    // A log without a stored date takes the local date of its start epoch millis
                    // in the system zone.
                    mapped.add(new TimeLogData(nodeTask.getId(), log.getId(),
                            Objects.requireNonNull(logDate = (logDate = log.getDate()) == null
                            ? Instant.ofEpochMilli(log.getStartDate()).atZone(zone).toLocalDate() : logDate), log.getStartDate(), log.getEndDate(),
                            log.getTotalSeconds(), nodeTask.getTitle(), ObjectEquality.areEqual(nodeTask.getId(), rootTask.getId())));
                }
                CollectionsKt.addAll(rows, mapped);
            }
            // Ordering is by start date, then start time, then end time, and reversed() puts the
            // newest rows first.
            java.util.Comparator<TimeLogData> selector = java.util.Comparator.comparing((TimeLogData row) -> row.startDate).thenComparingLong(row -> row.startTime);
            java.util.Comparator<TimeLogData> byDate = selector.thenComparingLong(row -> row.endTime);
            Iterable sortedRows = CollectionsKt.sortedWith(rows, byDate.reversed());
            LocalDate startDate;
            // For an enabled tree a missing start date falls back to the creation day. For any
            // other tree the start date may stay null, and the range calculation below covers
            // that.
            if (tree.isEnabled()) {
                startDate = rootTask.getStartDate();
                if (startDate == null) {
                    startDate = Instant.ofEpochMilli(rootTask.getCreatedAt()).atZone(zone).toLocalDate();
                }
            } else {
                startDate = rootTask.getStartDate();
            }
            DueDateInfo progress = tree.status;
            if (progress != null) {
                Number completedAt = progress.doneDate;
                if (completedAt != null) {
                    // A stored done date is ignored unless the tree is currently done.
                    if (!tree.isDone()) {
                        completedAt = null;
                    }
                    if (completedAt != null) {
                        LocalDate completedDate = Instant.ofEpochMilli(completedAt.longValue()).atZone(zone).toLocalDate();
                        if (completedDate != null) {
                            endDate = completedDate;
                        }
                    }
                }
            }
            Iterator iterator = sortedRows.iterator();
            LocalDate earliest;
            // Linear scan for the earliest row start date, since the list is sorted by date
            // descending. With no rows it falls back to the end date.
            if (!iterator.hasNext()) {
                earliest = null;
            } else {
                earliest = ((TimeLogData) iterator.next()).startDate;
                while (iterator.hasNext()) {
                    LocalDate rowDate = ((TimeLogData) iterator.next()).startDate;
                    if (((Comparable) earliest).compareTo((Object) rowDate) > 0) {
                        earliest = rowDate;
                    }
                }
            }
            if (earliest == null) {
                earliest = endDate;
            }
            // The range start is the earliest of the first log, the task start and the end date.
            // For example, a task started three days before its first log begins the range at the
            // task start.
            LocalDate rangeStart = (LocalDate) kotlin.comparisons.ComparisonsKt.minOf(earliest, kotlin.comparisons.ComparisonsKt.minOf(startDate == null ? earliest : startDate, endDate));
            ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedRows, 10));
            for (TimeLogData row : (Iterable<TimeLogData>) sortedRows) {
                // Each sorted row is copied field by field into a new TimeLogData, so the posted
                // list holds fresh instances in the same order.
                items.add(new TimeLogData(row.taskId, row.taskTimeLogId, row.startDate, row.startTime, row.endTime, row.totalSeconds, row.taskTitle, row.isCurrentTask));
            }
            logsState = new TimeLogsDisplayData(items, rangeStart, endDate);
        } else {
            logsState = null;
        }
        // Null is posted when there is no current tree or it has no detail tree.
        target.setValue(logsState);
        return Unit.INSTANCE;
    }

    /**
     * Fills the timer-done sheet for one finished session, found by its log id in the loaded tree.
     * If the tree or that log is missing, the sheet is dismissed instead.
     */
    private final Object onTimeLogTree(Object input) {
        TimerDoneBottomSheetDialog dialog = (TimerDoneBottomSheetDialog) first;
        // Read from the arguments on each load: a reused sheet holds the latest session's log id.
        UUID timeLogId = dialog.getUuidArgument("taskTimeLogId");
        DetailTaskTree tree = (DetailTaskTree) input;
        TaskTimeLog log = null;
        Object match = null;
        if (tree != null) {
            // Takes the first log whose id equals the argument id.
            Iterator iterator = tree.timeLogs.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (ObjectEquality.areEqual(((TaskTimeLog) candidate).getId(), timeLogId)) {
                    match = candidate;
                    break;
                }
            }
            log = (TaskTimeLog) match;
            match = log;
        }
        if (tree != null && match != null) {
            FeatureTimerTimerDoneDialogContentBinding titleBinding = dialog.binding;
            titleBinding.getClass();
            TextView titleText = titleBinding.title;
            Resources resources = dialog.getResources();
            resources.getClass();
            // The title comes from the tree's task, while the durations below come from the
            // matched log and the tree totals.
            titleText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resources, tree.task.getTitle()));
            FeatureTimerTimerDoneDialogContentBinding durationBinding = dialog.binding;
            durationBinding.getClass();
            TextView durationText = durationBinding.currentSessionTime;
            Resources durationResources = dialog.getResources();
            durationResources.getClass();
            durationText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(durationResources, log.getTotalSeconds(), " ", true));
            LocalDate date = log.getDate();
            // The per-day total is shown only when the log has a date. Otherwise that text keeps
            // whatever it held before.
            if (date != null) {
                FeatureTimerTimerDoneDialogContentBinding dayBinding = dialog.binding;
                dayBinding.getClass();
                TextView dayTotalText = dayBinding.todayTime;
                Resources dayResources = dialog.getResources();
                dayResources.getClass();
                // The day total sums the tree's time on the log's date, and the total below sums
                // all of the tree's time.
                dayTotalText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(dayResources, tree.totalTimeOn(date), " ", true));
            }
            FeatureTimerTimerDoneDialogContentBinding totalBinding = dialog.binding;
            totalBinding.getClass();
            TextView totalText = totalBinding.totalTime;
            Resources totalResources = dialog.getResources();
            totalResources.getClass();
            totalText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(totalResources, tree.totalTime(), " ", true));
        } else {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the task load for the timer screen. A missing task tears the timer down and
     * finishes. A found task sets the title text, its color and a tinted background from the
     * task's goal.
     */
    private final Object onTaskLoaded(Object input) {
        UUID taskId = (UUID) first;
        TimerDoneHandler handler = (TimerDoneHandler) second;
        TimerDoneHandler.LoadedTask snapshot = (TimerDoneHandler.LoadedTask) input;
        Unit unit = Unit.INSTANCE;
        // Tear-down order: cancel and clear the pending job, dispatch a discard of the current
        // timer state, then finish. finishAction is invoked last.
        if (snapshot == null) {
            AppLog.warn("TimerActivity - loadTask: task " + taskId + " is null, finish activity");
            TimerViewModel controller = (TimerViewModel) handler.controllerProvider.invoke();
            kotlinx.coroutines.Job job = controller.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            controller.pendingJob = null;
            controller.dispatch(new DiscardCommand((TimerState) controller.timerState.getValue()), false);
            handler.finishAction.invoke();
            return unit;
        }
        Goal goal = snapshot.detailGoal.goal;
        Function0 bindingProvider = handler.bindingProvider;
        Function0 titleBindingProvider = handler.bindingProvider;
        TimerViewBinding binding = (TimerViewBinding) bindingProvider.invoke();
        Context context = handler.context;
        TextView title = binding.titleText;
        Resources resources = context.getResources();
        resources.getClass();
        String text = snapshot.task.getTitle();
        // A null or empty title shows the unnamed string resource instead.
        if (text == null || text.length() == 0) {
            text = resources.getString(R.string.unnamed);
            text.getClass();
        }
        title.setText(text);
        TextView titleView = ((TimerViewBinding) titleBindingProvider.invoke()).titleText;
        GoalThemeColor color = goal.getThemeColor();
        // A goal without a theme color uses a fixed RGB fallback for the text.
        titleView.setTextColor(color != null ? color.getArgb() : Color.rgb(108, 140, 255));
        View titleBackground = ((TimerViewBinding) titleBindingProvider.invoke()).titleText;
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.timer_task_title_background);
        drawable.getClass();
        // The background resource must be a GradientDrawable, or the cast throws. It is tinted
        // with the goal color and then given alpha 77 on the 0..255 scale.
        GradientDrawable background = (GradientDrawable) drawable;
        GoalColors.tint(background, goal.getThemeColor());
        background.setAlpha(77);
        titleBackground.setBackground(background);
        return unit;
    }

    /**
     * Decodes JSON into the captured target class with the captured Gson instance.
     */
    private final Object decodeValue(Object input) {
        com.google.gson.Gson decoder = (com.google.gson.Gson) first;
        Class targetType = (Class) second;
        String json = (String) input;
        json.getClass();
        Object decoded = decoder.fromJson(json, targetType);
        // Primitives.wrap maps a primitive class to its wrapper, for example int.class to
        // Integer.class, and returns other classes unchanged. Class.cast on a primitive class
        // would reject any non-null boxed value.
        Class wrapperType = com.google.gson.internal.Primitives.wrap(targetType);
        return (wrapperType != null ? wrapperType : targetType).cast(decoded);
    }

    /**
     * Applies a check-in widget click result. OpenTasks opens the main tasks tab on a week range
     * focused on the task and date. Rejected reports its reason and snapshot. MutationCommitted
     * reports ResultStatus.Unknown with no snapshot. Each path ends the activity.
     */
    private final Object onCheckInClickResult(Object input) {
        WidgetCheckInTasksClickDispatchActivity activity = (WidgetCheckInTasksClickDispatchActivity) first;
        WidgetActionPayload clickData = (WidgetActionPayload) second;
        WidgetClickResult result = (WidgetClickResult) input;
        int initMarker = WidgetCheckInTasksClickDispatchActivity.INIT_MARKER;
        result.getClass();
        Integer appWidgetId = clickData.appWidgetId;
        if (result instanceof OpenTasksResult) {
            OpenTasksResult openTasks = (OpenTasksResult) result;
            LocalDate date = openTasks.date;
            UUID taskId = openTasks.taskId;
            ViewRange scope = ViewRange.WEEK;
            TasksCalendar anchor = new TasksCalendar(scope, date);
            OpenDetails2 focus = new OpenDetails2(taskId, date);
            MainTab tab = MainTab.TASKS;
            Intent intent = RouteIntents.createInAppIntent(activity, new MainNavigationRequest(tab, anchor, focus, null, null, 24));
            // The intent is started from this dispatch activity with FLAG_ACTIVITY_NEW_TASK, and
            // the activity finishes right after starting it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (result instanceof RejectedState3) {
            RejectedState3 rejected = (RejectedState3) result;
            activity.reportErrorAndFinish(rejected.reason, appWidgetId, rejected.currentSnapshot);
        } else {
            if (!(result instanceof MutationCommittedEvent)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            activity.reportErrorAndFinish(ResultStatus.Unknown, appWidgetId, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the refresh actions for a set of widget ids. Every call includes a DispatchedAction,
     * and widget kinds with ordinal 9 or 10 add one ExtraWidgetRefresh, flagged 1 or 0
     * respectively.
     */
    private final Object onWidgetIds(Object input) {
        Context context = (Context) first;
        DateAlarmRecord widgetKind = (DateAlarmRecord) second;
        int[] appWidgetIds = (int[]) input;
        appWidgetIds.getClass();
        kotlin.collections.builders.ListBuilder tasks = TaskSupport.createListBuilder();
        tasks.add(new DispatchedAction(context, widgetKind, appWidgetIds, 12));
        int ordinal = widgetKind.ordinal();
        ExtraWidgetRefresh extraRefresh;
        if (ordinal != 9) {
            if (ordinal != 10) {
                extraRefresh = null;
            } else {
                extraRefresh = new ExtraWidgetRefresh(context, appWidgetIds, 0);
            }
        } else {
            extraRefresh = new ExtraWidgetRefresh(context, appWidgetIds, 1);
        }
        if (extraRefresh != null) {
            tasks.add(extraRefresh);
        }
        // The list is built before runAll, so the dispatched action comes before any extra
        // refresh.
        Scheduling.runAll(kotlin.collections.CollectionsKt.build(tasks));
        return Unit.INSTANCE;
    }

    /**
     * Switches the widget gallery's mode. The same new GalleryMode is stored on both the activity
     * and the gallery state, and every item is then marked changed so all of them rebind.
     */
    private final Object onGalleryModeChanged(Object input) {
        WidgetGalleryActivity activity = (WidgetGalleryActivity) first;
        WidgetGalleryState galleryState = (WidgetGalleryState) second;
        Boolean enabled = (Boolean) input;
        int initMarker = WidgetGalleryActivity.INIT_MARKER;
        enabled.getClass();
        boolean booleanValue = enabled;
        galleryState.mode = activity.mode = new GalleryMode(booleanValue);
        int count = galleryState.itemCount();
        // The range covers positions 0 to itemCount-1. With zero items the notification covers an
        // empty range.
        galleryState.changeObservable.notifyItemRangeChanged(0, count, null);
        return Unit.INSTANCE;
    }

    /**
     * Same routing as the check-in click handler, for the progress widget. OpenTasks opens the
     * tasks tab, Rejected reports its reason and snapshot, and MutationCommitted reports Unknown.
     */
    private final Object onProgressClickResult(Object input) {
        WidgetProgressTasksClickDispatchActivity activity = (WidgetProgressTasksClickDispatchActivity) first;
        WidgetActionPayload clickData = (WidgetActionPayload) second;
        WidgetClickResult result = (WidgetClickResult) input;
        int initMarker = WidgetProgressTasksClickDispatchActivity.INIT_MARKER;
        result.getClass();
        Integer appWidgetId = clickData.appWidgetId;
        if (result instanceof OpenTasksResult) {
            OpenTasksResult openTasks = (OpenTasksResult) result;
            LocalDate date = openTasks.date;
            UUID taskId = openTasks.taskId;
            ViewRange scope = ViewRange.WEEK;
            TasksCalendar anchor = new TasksCalendar(scope, date);
            OpenDetails2 focus = new OpenDetails2(taskId, date);
            MainTab tab = MainTab.TASKS;
            Intent intent = RouteIntents.createInAppIntent(activity, new MainNavigationRequest(tab, anchor, focus, null, null, 24));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (result instanceof RejectedState3) {
            RejectedState3 rejected = (RejectedState3) result;
            activity.reportErrorAndFinish(rejected.reason, appWidgetId, rejected.currentSnapshot);
        } else {
            if (!(result instanceof MutationCommittedEvent)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            activity.reportErrorAndFinish(ResultStatus.Unknown, appWidgetId, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Task-timer variant. Unlike the other two click handlers, a rejection schedules a feedback
     * sync for this widget and then finishes and removes the task. A committed mutation finishes
     * and removes the task with no feedback, and OpenTasks only calls finish.
     */
    private final Object onTaskTimerClickResult(Object input) {
        WidgetTaskTimerClickDispatchActivity activity = (WidgetTaskTimerClickDispatchActivity) first;
        WidgetActionPayload clickData = (WidgetActionPayload) second;
        WidgetClickResult result = (WidgetClickResult) input;
        int initMarker = WidgetTaskTimerClickDispatchActivity.INIT_MARKER;
        result.getClass();
        if (result instanceof OpenTasksResult) {
            OpenTasksResult openTasks = (OpenTasksResult) result;
            LocalDate date = openTasks.date;
            UUID taskId = openTasks.taskId;
            ViewRange scope = ViewRange.WEEK;
            TasksCalendar anchor = new TasksCalendar(scope, date);
            OpenDetails2 focus = new OpenDetails2(taskId, date);
            MainTab tab = MainTab.TASKS;
            Intent intent = RouteIntents.createInAppIntent(activity, new MainNavigationRequest(tab, anchor, focus, null, null, 24));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else if (result instanceof RejectedState3) {
            RejectedState3 rejected = (RejectedState3) result;
            ResultStatus feedback = rejected.reason;
            Integer appWidgetId = clickData.appWidgetId;
            WeekStartSnapshot failureType = rejected.currentSnapshot;
            Context applicationContext = activity.getApplicationContext();
            applicationContext.getClass();
            DateAlarmRecord widgetKind = DateAlarmRecord.TaskTimer;
            // The feedback target names the task-timer kind with the key "task_timer", the clicked
            // widget id and the rejected snapshot.
            RelaxUtilities.scheduleFeedbackSync(applicationContext, "WidgetTaskTimerClickDispatchActivity", feedback,
                    new WidgetActionFeedbackTarget(widgetKind, "task_timer", appWidgetId, null, failureType));
            activity.finishAndRemoveTask();
        } else {
            if (!(result instanceof MutationCommittedEvent)) {
                ErrorReporter2.noWhenBranchMatched();
                return null;
            }
            activity.finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            boolean matched = false;
            // Only the default branch reads committed. It starts true so that a batch with nothing
            // to persist returns Committed.
            boolean committed = true;
            // The return value depends on kind. It is Unit for side effects, an entity, list or
            // null for queries, a Boolean for 20, a controller for 22, and a CommitOutcome2 for
            // the default branch.
            switch (kind) {
                case 0:
                    {
                        SignInActivity activity = (SignInActivity) first;
                        SignInViewModel viewModel = (SignInViewModel) second;
                        Boolean granted = (Boolean) input;
                        int initMarker = SignInActivity.INIT_MARKER;
                        // Unboxing a null input throws. When the result is false nothing changes,
                        // and when it is true the pending state is applied and loading is cleared
                        // if the activity is ready.
                        if (granted) {
                            activity.appliedState = activity.pendingState;
                            if (activity.isReady()) {
                                viewModel.loading.setValue(Boolean.FALSE);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        SignUpViewModel viewModel = (SignUpViewModel) first;
                        SignUpActivity activity = (SignUpActivity) second;
                        Iterable events = (List) input;
                        int initMarker = SignUpActivity.INIT_MARKER;
                        events.getClass();
                        Unit outcome;
                        // Tracking runs once per view model, guarded by signUpTracked, and only
                        // when the list holds at least one event. The extra first-launch event is
                        // logged only when the UI state says first launch.
                        for (SignUpEvent event : (Iterable<SignUpEvent>) events) {
                            if (!viewModel.signUpTracked) {
                                viewModel.signUpTracked = true;
                                boolean firstLaunch = ((SignUpUiState) activity.uiState.getValue()).isFirstLaunch;
                                boolean analyticsReady = AnalyticsUtils.initialized;
                                AnalyticsUtils.logEvent(activity, "sign_up", null);
                                boolean attributionReady = TalkingDataTracker.initialized;
                                TalkingDataTracker.trackEvent(activity, "sign_up", null);
                                if (firstLaunch) {
                                    AnalyticsUtils.logEvent(activity, "sign_up_on_first_launch", null);
                                }
                            }
                            // The single-shot event is handled and then removed from pendingEvents
                            // if present, so it is not delivered again. A null pending list is
                            // treated as empty.
                            if (ObjectEquality.areEqual(event, SingleShotSignUpEvent.INSTANCE)) {
                                activity.handleEvent(event);
                                event.getClass();
                                androidx.lifecycle.MutableLiveData pendingEvents = viewModel.pendingEvents;
                                List pending = (List) pendingEvents.getValue();
                                if (pending == null) {
                                    pending = kotlin.collections.EmptyList.INSTANCE;
                                }
                                if (pending.contains(event)) {
                                    pendingEvents.setValue(CollectionsKt.minus(pending, event));
                                }
                                continue;
                            }
                            // A persistent event is handled but left pending. An event of any
                            // other type ends the loop and returns null, so the remaining events
                            // are skipped.
                            if (!(event instanceof PersistentSignUpEvent)) {
                                ErrorReporter2.noWhenBranchMatched();
                                outcome = null;
                                return outcome;
                            }
                            activity.handleEvent(event);
                        }
                        outcome = Unit.INSTANCE;
                        return outcome;
                    }
                case 2:
                    {
                        SignUpViewModel viewModel = (SignUpViewModel) first;
                        ActionSource source = (ActionSource) second;
                        ((Long) input).getClass();
                        // The Long input is only null-checked. The action is stamped with the view
                        // model's own clock, reduced, and the result becomes the new state.
                        viewModel.setState(viewModel.stateReducer.reduce(new ClockedAction(source.payload, ((Number) viewModel.clock.invoke()).longValue())));
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ProgressSlot slot = (ProgressSlot) first;
                        PendingRequest request = (PendingRequest) second;
                        Throwable cause = (Throwable) input;
                        // Under the slot lock, the slot is cleared only if it still holds this
                        // request. A newer request stored after this one stays in place.
                        synchronized (slot.lock) {
                            if (slot.current == request) {
                                slot.current = null;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        RequestRegistry registry = (RequestRegistry) first;
                        RegisteredRequest request = (RegisteredRequest) second;
                        Throwable cause = (Throwable) input;
                        // Under the registry lock, the finished request is removed from the active
                        // collection.
                        synchronized (registry.lock) {
                            registry.active.remove(request);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        SyncMetadataDao dao = (SyncMetadataDao) first;
                        SyncCursorEntity entity = (SyncCursorEntity) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        // Inserts through the DAO's adapter on the caller's connection, so it
                        // joins whatever transaction that connection is in.
                        dao.cursorAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        SyncMetadataDao dao = (SyncMetadataDao) first;
                        SyncStateEntity entity = (SyncStateEntity) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        dao.stateAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        CachedSourceHolder dao = (CachedSourceHolder) first;
                        SyncOwnerEpoch entity = (SyncOwnerEpoch) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        dao.insertAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        SyncBackoffDao dao = (SyncBackoffDao) first;
                        SyncWriteBackoffEntity entity = (SyncWriteBackoffEntity) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        dao.writeBackoffAdapter.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        String userId = (String) first;
                        String purpose = (String) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        // Returns the first backoff row for the user and purpose pair, or null
                        // when none exists. The statement is closed in finally even if binding or
                        // reading throws.
                        SQLiteStatement statementCursorPrepareStatement = connection.prepare("SELECT * FROM sync_read_backoff_table WHERE userId = ? AND purpose = ?");
                        SyncReadBackoffEntity backoff;
                        try {
                            statementCursorPrepareStatement.bindText(1, userId);
                            statementCursorPrepareStatement.bindText(2, purpose);
                            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "userId");
                            int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "purpose");
                            int _columnIndexOfFailureCount = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "failureCount");
                            int _columnIndexOfRemainingMillis = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "remainingMillis");
                            int _columnIndexOfObservedAtMillis = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "observedAtMillis");
                            int _columnIndexOfFailureKind = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "failureKind");
                            if (statementCursorPrepareStatement.step()) {
                                String _tmpUserId = statementCursorPrepareStatement.getText(_columnIndexOfUserId);
                                String _tmpPurpose = statementCursorPrepareStatement.getText(_columnIndexOfPurpose);
                                int _tmpFailureCount = (int) statementCursorPrepareStatement.getLong(_columnIndexOfFailureCount);
                                long _tmpRemainingMillis = statementCursorPrepareStatement.getLong(_columnIndexOfRemainingMillis);
                                long _tmpObservedAtMillis = statementCursorPrepareStatement.getLong(_columnIndexOfObservedAtMillis);
                                // failureKind is the only column here that may be null. The other
                                // columns are read directly.
                                String _tmpFailureKind = statementCursorPrepareStatement.isNull(_columnIndexOfFailureKind) ? null : statementCursorPrepareStatement.getText(_columnIndexOfFailureKind);
                                backoff = new SyncReadBackoffEntity(_tmpUserId, _tmpPurpose, _tmpFailureCount, _tmpRemainingMillis, _tmpObservedAtMillis, _tmpFailureKind);
                            } else {
                                backoff = null;
                            }
                        } finally {
                            statementCursorPrepareStatement.close();
                        }
                        return backoff;
                    }
                case 10:
                    {
                        SessionCoordinator dao = (SessionCoordinator) first;
                        SyncReadBackoffEntity entity = (SyncReadBackoffEntity) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        dao.secondaryQueue.insert(connection, entity);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        kotlin.Pair[] fields = new kotlin.Pair[3];
                        SyncCoordinator reader = (SyncCoordinator) first;
                        SlotReleaseTracker timer = (SlotReleaseTracker) second;
                        ReadStage stage = (ReadStage) input;
                        stage.getClass();
                        // Logs timing for one read stage. With startMs 1000, lastSeenMs 1400 and
                        // now 1750, elapsedMs is 750 and previousStageMs is 350. lastSeenMs is
                        // updated before the listener runs.
                        long now = ((Number) reader.elapsedMillis.invoke()).longValue();
                        ThreadLocal traceContext = SyncTrace.CONTEXT;
                        fields[0] = new kotlin.Pair("stage", stage);
                        Long elapsed = now - timer.startMs;
                        fields[1] = new kotlin.Pair("elapsedMs", elapsed);
                        Long sinceLastStage = now - timer.lastSeenMs;
                        fields[2] = new kotlin.Pair("previousStageMs", sinceLastStage);
                        SyncTrace.event("read.stage", fields);
                        timer.lastSeenMs = now;
                        reader.stageListener.invoke(stage);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        UUID taskId = (UUID) first;
                        LocalDate date = (LocalDate) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        // Lists the task's action logs for one date and excludes rows flagged
                        // deleted=1. A null task id or date binds NULL, and in SQL "= NULL"
                        // matches no row, so the result is then empty.
                        SQLiteStatement statementCursorPrepareStatement = connection.prepare("SELECT * FROM task_action_log_table WHERE taskId=? and dateString=? and (deleted IS NULL OR deleted!=1)");
                        ArrayList list3;
                        try {
                            String _tmpTaskId;
                            if (taskId != null) {
                                _tmpTaskId = taskId.toString();
                            } else {
                                _tmpTaskId = null;
                            }
                            if (_tmpTaskId == null) {
                                statementCursorPrepareStatement.bindNull(1);
                            } else {
                                statementCursorPrepareStatement.bindText(1, _tmpTaskId);
                            }
                            DateTimeFormatter formatter = DateFormats.FORMATTER;
                            String _tmp = AppUtils2.formatDate(date);
                            if (_tmp == null) {
                                statementCursorPrepareStatement.bindNull(2);
                            } else {
                                statementCursorPrepareStatement.bindText(2, _tmp);
                            }
                            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "userId");
                            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "id");
                            int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "taskId");
                            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "createdAt");
                            int _columnIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "serverVersion");
                            int _columnIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "lastUpdatedAt");
                            int _columnIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "clientVersion");
                            int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "deleted");
                            int _columnIndexOfDateString = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "dateString");
                            int _columnIndexOfIsSimpleDone = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "isSimpleDone");
                            int _columnIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "isSkipped");
                            int _columnIndexOfCheckInTimes = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "checkInTimes");
                            int _columnIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement, "unknownFields");
                            list3 = new ArrayList<>();
                            while (statementCursorPrepareStatement.step()) {
                                String _tmpUserId = statementCursorPrepareStatement.getText(_columnIndexOfUserId);
                                String _tmpIdString;
                                if (statementCursorPrepareStatement.isNull(_columnIndexOfId)) {
                                    _tmpIdString = null;
                                } else {
                                    _tmpIdString = statementCursorPrepareStatement.getText(_columnIndexOfId);
                                }
                                UUID _tmpId;
                                if (_tmpIdString != null) {
                                    _tmpId = UUID.fromString(_tmpIdString);
                                } else {
                                    _tmpId = null;
                                }
                                // Rows must carry both an id and a task id. Either one missing
                                // aborts the whole query with IllegalStateException.
                                if (_tmpId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String _tmpTaskIdString;
                                if (statementCursorPrepareStatement.isNull(_columnIndexOfTaskId)) {
                                    _tmpTaskIdString = null;
                                } else {
                                    _tmpTaskIdString = statementCursorPrepareStatement.getText(_columnIndexOfTaskId);
                                }
                                UUID _tmpRowTaskId;
                                if (_tmpTaskIdString != null) {
                                    _tmpRowTaskId = UUID.fromString(_tmpTaskIdString);
                                } else {
                                    _tmpRowTaskId = null;
                                }
                                if (_tmpRowTaskId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                long _tmpCreatedAt = statementCursorPrepareStatement.getLong(_columnIndexOfCreatedAt);
                                int _tmpServerVersion = (int) statementCursorPrepareStatement.getLong(_columnIndexOfServerVersion);
                                Long _tmpLastUpdatedAt = statementCursorPrepareStatement.isNull(_columnIndexOfLastUpdatedAt) ? null : Long.valueOf(statementCursorPrepareStatement.getLong(_columnIndexOfLastUpdatedAt));
                                Integer _tmpClientVersion;
                                if (statementCursorPrepareStatement.isNull(_columnIndexOfClientVersion)) {
                                    _tmpClientVersion = null;
                                } else {
                                    _tmpClientVersion = (int) statementCursorPrepareStatement.getLong(_columnIndexOfClientVersion);
                                }
                                Number _tmpDeletedValue;
                                if (statementCursorPrepareStatement.isNull(_columnIndexOfDeleted)) {
                                    _tmpDeletedValue = null;
                                } else {
                                    _tmpDeletedValue = (int) statementCursorPrepareStatement.getLong(_columnIndexOfDeleted);
                                }
                                // deleted is tri-state: NULL stays null, 0 becomes false and any
                                // other integer becomes true.
                                Boolean _tmpDeleted = _tmpDeletedValue != null ? Boolean.valueOf(_tmpDeletedValue.intValue() != 0) : null;
                                String _tmpDateString = statementCursorPrepareStatement.isNull(_columnIndexOfDateString) ? null : statementCursorPrepareStatement.getText(_columnIndexOfDateString);
                                DateTimeFormatter rowFormatter = DateFormats.FORMATTER;
                                // The stored date string is parsed back through AppUtils2, the
                                // counterpart of the formatting used for the bound argument.
                                LocalDate _tmpDate = AppUtils2.parseLocalDate(_tmpDateString);
                                boolean _tmpIsSimpleDone = (int) statementCursorPrepareStatement.getLong(_columnIndexOfIsSimpleDone) != 0;
                                boolean _tmpIsSkipped = (int) statementCursorPrepareStatement.getLong(_columnIndexOfIsSkipped) != 0;
                                int _tmpCheckInTimes = (int) statementCursorPrepareStatement.getLong(_columnIndexOfCheckInTimes);
                                String _tmpUnknownFields = statementCursorPrepareStatement.isNull(_columnIndexOfUnknownFields) ? null : statementCursorPrepareStatement.getText(_columnIndexOfUnknownFields);
                                list3.add(new TaskActionLogEntity(_tmpUserId, _tmpId, _tmpRowTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpDate, _tmpIsSimpleDone, _tmpIsSkipped, _tmpCheckInTimes, _tmpUnknownFields));
                            }
                        } finally {
                            statementCursorPrepareStatement.close();
                        }
                        return list3;
                    }
                case 13:
                    {
                        UUID id = (UUID) first;
                        GoalTaskRelationDao goalTaskRelationDao = (GoalTaskRelationDao) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        // Loads one non-deleted task with its goal in two passes over the same
                        // statement. The first pass collects goal-id keys, reset rewinds it,
                        // loadGoals fills the map, and the second pass reads only the first row.
                        SQLiteStatement statementCursorPrepareStatement2 = connection.prepare("SELECT * FROM task_table WHERE id=? and (deleted IS NULL OR deleted!=1)");
                        TaskWithGoalProjection taskWithGoalProjection;
                        try {
                            String _tmpIdArg;
                            if (id != null) {
                                _tmpIdArg = id.toString();
                            } else {
                                _tmpIdArg = null;
                            }
                            if (_tmpIdArg == null) {
                                statementCursorPrepareStatement2.bindNull(1);
                            } else {
                                statementCursorPrepareStatement2.bindText(1, _tmpIdArg);
                            }
                            int _columnIndexOfUserId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "userId");
                            int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "id");
                            int _columnIndexOfGoalId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "goalId");
                            int _columnIndexOfParentTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "parentTaskId");
                            int _columnIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "createdAt");
                            int _columnIndexOfServerVersion2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "serverVersion");
                            int _columnIndexOfLastUpdatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "lastUpdatedAt");
                            int _columnIndexOfClientVersion2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "clientVersion");
                            int _columnIndexOfDeleted2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "deleted");
                            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "title");
                            int _columnIndexOfSyncGoalDate = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "syncGoalDate");
                            int _columnIndexOfStartDateString = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "startDateString");
                            int _columnIndexOfEndDateString = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "endDateString");
                            int _columnIndexOfStartTimeMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "startTimeMinutes");
                            int _columnIndexOfEndTimeMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "endTimeMinutes");
                            int _columnIndexOfOrderID = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "orderID");
                            int _columnIndexOfNeedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "needNotification");
                            int _columnIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "isFolded");
                            int _columnIndexOfUnknownFields2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement2, "unknownFields");
                            androidx.collection.ArrayMap relationCollectionMap = new androidx.collection.ArrayMap(0);
                            while (statementCursorPrepareStatement2.step()) {
                                relationCollectionMap.put(statementCursorPrepareStatement2.getText(_columnIndexOfGoalId), null);
                            }
                            // reset is required before the second step. Otherwise the statement
                            // would already be past the last row and the task would read as
                            // missing.
                            statementCursorPrepareStatement2.reset();
                            goalTaskRelationDao.loadGoals(connection, relationCollectionMap);
                            if (statementCursorPrepareStatement2.step()) {
                                String _tmp_1 = statementCursorPrepareStatement2.getText(_columnIndexOfUserId2);
                                String _tmpIdString;
                                if (statementCursorPrepareStatement2.isNull(_columnIndexOfId2)) {
                                    _tmpIdString = null;
                                } else {
                                    _tmpIdString = statementCursorPrepareStatement2.getText(_columnIndexOfId2);
                                }
                                UUID _tmp_2;
                                if (_tmpIdString != null) {
                                    _tmp_2 = UUID.fromString(_tmpIdString);
                                } else {
                                    _tmp_2 = null;
                                }
                                if (_tmp_2 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String _tmpGoalIdString;
                                if (statementCursorPrepareStatement2.isNull(_columnIndexOfGoalId)) {
                                    _tmpGoalIdString = null;
                                } else {
                                    _tmpGoalIdString = statementCursorPrepareStatement2.getText(_columnIndexOfGoalId);
                                }
                                UUID _tmp_3;
                                if (_tmpGoalIdString != null) {
                                    _tmp_3 = UUID.fromString(_tmpGoalIdString);
                                } else {
                                    _tmp_3 = null;
                                }
                                if (_tmp_3 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String _tmpParentTaskIdString;
                                if (statementCursorPrepareStatement2.isNull(_columnIndexOfParentTaskId)) {
                                    _tmpParentTaskIdString = null;
                                } else {
                                    _tmpParentTaskIdString = statementCursorPrepareStatement2.getText(_columnIndexOfParentTaskId);
                                }
                                UUID _tmp_4 = _tmpParentTaskIdString != null ? UUID.fromString(_tmpParentTaskIdString) : null;
                                long _tmp_5 = statementCursorPrepareStatement2.getLong(_columnIndexOfCreatedAt2);
                                int _tmp_6 = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfServerVersion2);
                                Long _tmp_7 = statementCursorPrepareStatement2.isNull(_columnIndexOfLastUpdatedAt2) ? null : Long.valueOf(statementCursorPrepareStatement2.getLong(_columnIndexOfLastUpdatedAt2));
                                Integer _tmp_8 = statementCursorPrepareStatement2.isNull(_columnIndexOfClientVersion2) ? null : Integer.valueOf((int) statementCursorPrepareStatement2.getLong(_columnIndexOfClientVersion2));
                                Number _tmpDeletedValue;
                                if (statementCursorPrepareStatement2.isNull(_columnIndexOfDeleted2)) {
                                    _tmpDeletedValue = null;
                                } else {
                                    _tmpDeletedValue = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfDeleted2);
                                }
                                Boolean _tmp_9 = _tmpDeletedValue != null ? Boolean.valueOf(_tmpDeletedValue.intValue() != 0) : null;
                                String _tmp_10 = statementCursorPrepareStatement2.isNull(_columnIndexOfTitle) ? null : statementCursorPrepareStatement2.getText(_columnIndexOfTitle);
                                boolean _tmp_11 = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfSyncGoalDate) != 0;
                                String _tmp_12 = statementCursorPrepareStatement2.isNull(_columnIndexOfStartDateString) ? null : statementCursorPrepareStatement2.getText(_columnIndexOfStartDateString);
                                DateTimeFormatter formatter = DateFormats.FORMATTER;
                                LocalDate _tmp_14 = AppUtils2.parseLocalDate(_tmp_12);
                                LocalDate _tmp_15 = AppUtils2.parseLocalDate(statementCursorPrepareStatement2.isNull(_columnIndexOfEndDateString) ? null : statementCursorPrepareStatement2.getText(_columnIndexOfEndDateString));
                                Integer _tmp_16 = statementCursorPrepareStatement2.isNull(_columnIndexOfStartTimeMinutes) ? null : Integer.valueOf((int) statementCursorPrepareStatement2.getLong(_columnIndexOfStartTimeMinutes));
                                Integer _tmp_17 = statementCursorPrepareStatement2.isNull(_columnIndexOfEndTimeMinutes) ? null : Integer.valueOf((int) statementCursorPrepareStatement2.getLong(_columnIndexOfEndTimeMinutes));
                                int _tmp_18 = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfOrderID);
                                boolean _tmp_19 = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfNeedNotification) != 0;
                                Number _tmpFoldedValue;
                                if (statementCursorPrepareStatement2.isNull(_columnIndexOfIsFolded)) {
                                    _tmpFoldedValue = null;
                                } else {
                                    _tmpFoldedValue = (int) statementCursorPrepareStatement2.getLong(_columnIndexOfIsFolded);
                                }
                                Boolean _tmp_20 = _tmpFoldedValue != null ? Boolean.valueOf(_tmpFoldedValue.intValue() != 0) : null;
                                String _tmp_21 = statementCursorPrepareStatement2.isNull(_columnIndexOfUnknownFields2) ? null : statementCursorPrepareStatement2.getText(_columnIndexOfUnknownFields2);
                                TaskEntity _tmp_13 = new TaskEntity(_tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11, _tmp_14, _tmp_15,
                                        _tmp_16, _tmp_17, _tmp_18, _tmp_19, _tmp_20, _tmp_21);
                                // A task whose goal is not found in the filled map aborts with
                                // IllegalStateException rather than returning a task without a
                                // goal.
                                GoalModel goalModel = (GoalModel) relationCollectionMap.get(statementCursorPrepareStatement2.getText(_columnIndexOfGoalId));
                                if (goalModel == null) {
                                    throw new IllegalStateException("Relationship item 'detailGoal' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'goalId' and entityColumn named 'id'.");
                                }
                                taskWithGoalProjection = new TaskWithGoalProjection(_tmp_13, goalModel);
                            } else {
                                taskWithGoalProjection = null;
                            }
                        } finally {
                            statementCursorPrepareStatement2.close();
                        }
                        return taskWithGoalProjection;
                    }
                case 14:
                    {
                        List dates = (List) first;
                        DayOfWeek firstWeekDay = (DayOfWeek) second;
                        QuantityCalculator calculator = (QuantityCalculator) input;
                        calculator.getClass();
                        // Delegates to the calculator, passing the captured dates and first day of
                        // the week.
                        return calculator.computeDailyValues(dates, firstWeekDay);
                    }
                case 15:
                    {
                        TaskActionLogDao quantityLogDao = (TaskActionLogDao) first;
                        SQLiteConnection connection = (SQLiteConnection) second;
                        androidx.collection.ArrayMap map = (androidx.collection.ArrayMap) input;
                        map.getClass();
                        // Fills the given relation map with action logs over the captured
                        // connection.
                        quantityLogDao.fetchTaskActionLogs(connection, map);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        UUID id = (UUID) first;
                        TaskActionLogDao taskQuantityLogDao = (TaskActionLogDao) second;
                        SQLiteConnection connection = (SQLiteConnection) input;
                        connection.getClass();
                        // Same two-pass relation load as the task query, keyed by action-log id.
                        // Here a missing related action log is allowed and passed on as null
                        // instead of throwing.
                        SQLiteStatement statementCursorPrepareStatement3 = connection.prepare("SELECT * FROM task_quantity_log_table WHERE id=? AND (deleted IS NULL OR deleted!=1)");
                        TaskQuantityLogEntity taskQuantityLogEntity;
                        try {
                            String _tmpIdArg;
                            if (id != null) {
                                _tmpIdArg = id.toString();
                            } else {
                                _tmpIdArg = null;
                            }
                            if (_tmpIdArg == null) {
                                statementCursorPrepareStatement3.bindNull(1);
                            } else {
                                statementCursorPrepareStatement3.bindText(1, _tmpIdArg);
                            }
                            int _columnIndexOfUserId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "userId");
                            int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "id");
                            int _columnIndexOfTaskActionLogId = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "taskActionLogId");
                            int _columnIndexOfCreatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "createdAt");
                            int _columnIndexOfServerVersion3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "serverVersion");
                            int _columnIndexOfLastUpdatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "lastUpdatedAt");
                            int _columnIndexOfClientVersion3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "clientVersion");
                            int _columnIndexOfDeleted3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "deleted");
                            int _columnIndexOfLoggedValue = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "loggedValue");
                            int _columnIndexOfUnknownFields3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursorPrepareStatement3, "unknownFields");
                            androidx.collection.ArrayMap relationCollectionMap2 = new androidx.collection.ArrayMap(0);
                            while (statementCursorPrepareStatement3.step()) {
                                relationCollectionMap2.put(statementCursorPrepareStatement3.getText(_columnIndexOfTaskActionLogId), null);
                            }
                            statementCursorPrepareStatement3.reset();
                            taskQuantityLogDao.fetchTaskActionLogs(connection, relationCollectionMap2);
                            if (statementCursorPrepareStatement3.step()) {
                                String _tmp_21 = statementCursorPrepareStatement3.getText(_columnIndexOfUserId3);
                                String _tmpIdString;
                                if (statementCursorPrepareStatement3.isNull(_columnIndexOfId3)) {
                                    _tmpIdString = null;
                                } else {
                                    _tmpIdString = statementCursorPrepareStatement3.getText(_columnIndexOfId3);
                                }
                                UUID _tmp_22;
                                if (_tmpIdString != null) {
                                    _tmp_22 = UUID.fromString(_tmpIdString);
                                } else {
                                    _tmp_22 = null;
                                }
                                if (_tmp_22 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String _tmpActionLogIdString;
                                if (statementCursorPrepareStatement3.isNull(_columnIndexOfTaskActionLogId)) {
                                    _tmpActionLogIdString = null;
                                } else {
                                    _tmpActionLogIdString = statementCursorPrepareStatement3.getText(_columnIndexOfTaskActionLogId);
                                }
                                UUID _tmp_23;
                                if (_tmpActionLogIdString != null) {
                                    _tmp_23 = UUID.fromString(_tmpActionLogIdString);
                                } else {
                                    _tmp_23 = null;
                                }
                                if (_tmp_23 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                long _tmp_24 = statementCursorPrepareStatement3.getLong(_columnIndexOfCreatedAt3);
                                int _tmp_25 = (int) statementCursorPrepareStatement3.getLong(_columnIndexOfServerVersion3);
                                Long _tmp_26 = statementCursorPrepareStatement3.isNull(_columnIndexOfLastUpdatedAt3) ? null : Long.valueOf(statementCursorPrepareStatement3.getLong(_columnIndexOfLastUpdatedAt3));
                                Integer _tmp_27 = statementCursorPrepareStatement3.isNull(_columnIndexOfClientVersion3) ? null : Integer.valueOf((int) statementCursorPrepareStatement3.getLong(_columnIndexOfClientVersion3));
                                Number _tmpDeletedValue;
                                if (statementCursorPrepareStatement3.isNull(_columnIndexOfDeleted3)) {
                                    _tmpDeletedValue = null;
                                } else {
                                    _tmpDeletedValue = (int) statementCursorPrepareStatement3.getLong(_columnIndexOfDeleted3);
                                }
                                Boolean _tmp_28 = _tmpDeletedValue != null ? Boolean.valueOf(_tmpDeletedValue.intValue() != 0) : null;
                                // loggedValue is read as a double with no null check.
                                double _tmpLoggedValue = statementCursorPrepareStatement3.getDouble(_columnIndexOfLoggedValue);
                                String _tmpUnknownFields = statementCursorPrepareStatement3.isNull(_columnIndexOfUnknownFields3) ? null : statementCursorPrepareStatement3.getText(_columnIndexOfUnknownFields3);
                                TaskQuantityLogEntry _tmp_29 = new TaskQuantityLogEntry(_tmp_21, _tmp_22, _tmp_23, _tmp_24, _tmp_25, _tmp_26, _tmp_27, _tmp_28, _tmpLoggedValue, _tmpUnknownFields);
                                TaskActionLogEntity taskActionLogEntity = (TaskActionLogEntity) relationCollectionMap2.get(statementCursorPrepareStatement3.getText(_columnIndexOfTaskActionLogId));
                                taskQuantityLogEntity = new TaskQuantityLogEntity(_tmp_29, taskActionLogEntity);
                            } else {
                                taskQuantityLogEntity = null;
                            }
                        } finally {
                            statementCursorPrepareStatement3.close();
                        }
                        return taskQuantityLogEntity;
                    }
                case 17:
                    return onTimerState(input);
                case 18:
                    return onTaskLoadedForLogs(input);
                case 19:
                    return onTimeLogTree(input);
                case 20:
                    {
                        CountDownState reminderKind = (CountDownState) first;
                        SessionIdentity identity = (SessionIdentity) second;
                        NotificationReceiver.NotificationItem item = (NotificationReceiver.NotificationItem) input;
                        // Returns a Boolean: true only when the reminder kind is non-null and the
                        // item's semantic identity equals the key built from that kind, the item's
                        // time and the session identity. Otherwise it returns false.
                        return reminderKind != null && ObjectEquality.areEqual(item.getSemanticIdentity(), ScheduleSupport.buildNotificationKey(new TriggerItemB(reminderKind, item.getTime()), identity)) ? true : matched;
                    }
                case 21:
                    return onTaskLoaded(input);
                case 22:
                    {
                        TimerDependencies deps = (TimerDependencies) first;
                        TimerEventSink eventSink = (TimerEventSink) second;
                        ((CreationExtras) input).getClass();
                        // The extras are only null-checked. Each controller gets a fresh
                        // SavedStateHandle over the saved state.
                        return new TimerViewModel(new androidx.lifecycle.SavedStateHandle(deps.savedState), deps.taskRepository, deps.timeLogRepository, deps.alarmScheduler, deps.clock, deps.notificationPoster, eventSink, deps.scope, deps.sessionProvider, deps.planAvailability);
                    }
                case 23:
                    return decodeValue(input);
                case 24:
                    return onCheckInClickResult(input);
                case 25:
                    return onWidgetIds(input);
                case 26:
                    return onGalleryModeChanged(input);
                case 27:
                    return onProgressClickResult(input);
                case 28:
                    return onTaskTimerClickResult(input);
                default:
                    {
                        CommitOutcome2 status = CommitOutcome2.Committed;
                        Context context = (Context) first;
                        String requestCode = (String) second;
                        Iterable batch = (List) input;
                        batch.getClass();
                        ArrayList pairs = new ArrayList<>();
                        for (WidgetTaskTimerRenderBatchItem batchItem : (Iterable<WidgetTaskTimerRenderBatchItem>) batch) {
                            TimerViewState viewState = batchItem.state;
                            ObjectPair pair;
                            IdleState2 idleState;
                            // Only non-transient idle states are persisted. Each one becomes a
                            // widget-id to task-inputs pair, and every other state is skipped.
                            if (viewState instanceof IdleState2 && !(idleState = (IdleState2) viewState).isTransient) {
                                Integer appWidgetId = batchItem.appWidgetId;
                                List taskInputs = idleState.taskInputs;
                                pair = new ObjectPair(appWidgetId, taskInputs);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        // toMap keeps the last pair for a duplicate widget id. An empty map skips
                        // SharedPreferences and returns Committed.
                        Map byWidget = MapsKt.toMap(pairs);
                        if (!byWidget.isEmpty()) {
                            WidgetLogger adapter = WidgetTaskTimerService.persistedItemsAdapter;
                            context.getClass();
                            if (!byWidget.isEmpty()) {
                                SharedPreferences prefs = context.getSharedPreferences("app_widgets_task_timer_data",
                                        0);
                                prefs.getClass();
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.getClass();
                                for (Map.Entry entry : (Set<Map.Entry>) byWidget.entrySet()) {
                                    int intValue = ((Number) entry.getKey()).intValue();
                                    Iterable taskInputs = (List) entry.getValue();
                                    WidgetLogger adapter2 = WidgetTaskTimerService.persistedItemsAdapter;
                                    // Each widget gets its own key, built from the prefix "items_"
                                    // and its id, in the shared preferences file opened above.
                                    String key = StringBuilders.concatIndex(intValue, "items_");
                                    ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(taskInputs, 10));
                                    for (PersistedTaskInput persistedTaskInput : (Iterable<PersistedTaskInput>) taskInputs) {
                                        WidgetTaskTimerPersistedTaskItem.Companion.getClass();
                                        persistedTaskInput.getClass();
                                        arrayList2.add(new WidgetTaskTimerPersistedTaskItem(persistedTaskInput.id, persistedTaskInput.title,
                                                Integer.valueOf(persistedTaskInput.colorArgb), persistedTaskInput.durationText, persistedTaskInput.subtitle));
                                    }
                                    // The request code is stored with the items, so a reader can
                                    // tell which render batch wrote them.
                                    WidgetTaskTimerPersistedTaskItems data = new WidgetTaskTimerPersistedTaskItems(requestCode,
                                            arrayList2);
                                    adapter2.getClass();
                                    editor.putString(key, adapter2.toJson(data));
                                }
                                // commit writes synchronously and returns false on failure. That
                                // result is mapped to CommitOutcome2.Failed below.
                                committed = editor.commit();
                            }
                            if (!committed) {
                                status = CommitOutcome2.Failed;
                            }
                        }
                        return status;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, checked or not, is passed on unchanged. rethrow never
            // returns normally, and the throw keyword only satisfies the method's flow.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as-is without
     * being wrapped. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

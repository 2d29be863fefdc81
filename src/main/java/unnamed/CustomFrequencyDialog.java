/*
 * Fragment for choosing a custom repeat frequency in three sections: every day, every week and
 * every month. Each section is driven by integer wheels whose bounds and defaults are
 * DateTimePicker values encoded through UiUtils. onCreateView inflates the layout and checks every
 * required child before building the binding. onViewCreated then reads the editor view model's
 * current state and seeds each picker from the draft only where the draft's frequency type matches
 * that section. It then wires the wheels, buttons and tab toggler, and observes the state for
 * later updates. onDaysChanged and onTimesChanged forward a change to the parent
 * LoopInfoBottomSheetDialog only when it applies to the active type and differs from the draft.
 */
package unnamed;

import com.fenlania.relax.utils.UiUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

public final class CustomFrequencyDialog extends Fragment {
    /**
     * Resolved on first getValue into a TaskLoopEditorViewModel, with store, factory and extras
     * supplied by the providers built in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; read it through requireBinding so that
     * use outside that window fails at once instead of passing null on.
     */
    public FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding binding;
    /**
     * Cleared in onDestroyView just before the binding is dropped.
     */
    public final ViewTransitionManager disposables;
    public boolean sessionRestored;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the lazy must be first read from a single
     * thread. The same lazy is handed to the store, factory and extras providers, so all three
     * resolve one computed value.
     */
    public CustomFrequencyDialog() {
        ActionDispatcher actionDispatcher = new ActionDispatcher(9, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchingLambda(2, actionDispatcher));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskLoopEditorViewModel.class), new DateSourceHolder(lazy, 2), new ViewModelFactorySupplier(this, 0, lazy), new DateSourceHolder(lazy, 3));
        this.disposables = new ViewTransitionManager(4);
    }

    /**
     * Sets the default in the same UiUtils encoding used for the bounds, raising anything below 1
     * to 1: a draft count of 0 or -2 shows as 1, while 4 stays 4. Values above the picker's
     * maximum are passed on unchanged.
     */
    public static void applyDefaultMillis(DateTimePicker dateTimePicker, int value) {
        if (value < 1) {
            value = 1;
        }
        dateTimePicker.setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(value));
    }

    /**
     * The count both selects the plural form of frequency_times and fills in its number, so 1 and
     * 3 may use different forms; the getClass call only null-checks the result.
     */
    public final String formatTimesLabel(int count) {
        String quantityString = getResources().getQuantityString(R.plurals.frequency_times, count, Integer.valueOf(count));
        quantityString.getClass();
        return quantityString;
    }

    /**
     * Every view-touching method goes through here. Before onCreateView or after onDestroyView it
     * reports the error through CoroutineErrors.throwIllegalState, and the null return is reached
     * only if that call returns.
     */
    public final FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding requireBinding() {
        FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding animatableTransform = this.binding;
        if (animatableTransform != null) {
            return animatableTransform;
        }
        CoroutineErrors.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Gives the picker the range 1..max and a clamped default, all in the UiUtils encoding, then
     * attaches a CaptureLambda listener of kind 7 carrying resultMapper. The week and month
     * pickers go through here, while the every-day picker repeats the same steps inline.
     */
    public final void setupPicker(DateTimePicker dateTimePicker, int max, int value, ResultMapper resultMapper) {
        dateTimePicker.setMinMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(1));
        dateTimePicker.setMaxMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(max));
        applyDefaultMillis(dateTimePicker, value);
        dateTimePicker.setOnDateTimeChangedListener(new CaptureLambda(this, 7, resultMapper));
    }

    /**
     * Inflates without attaching to viewGroup, then looks up each required child in turn. id
     * always holds the resource being checked, so a null lookup falls through to the error with
     * that id: if completeButton is absent, id is R.id.completeButton and the message names it.
     * The scroll view, titles, header and tab card are only checked for presence and are not
     * passed to the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.feature_create_edit_task_loop_info_dialog_fragment_custom_frequency_content, viewGroup, false);
        int id = R.id.backButton;
        ImageButton backButton = (ImageButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.backButton);
        if (backButton != null) {
            id = R.id.completeButton;
            Button completeButton = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.completeButton);
            if (completeButton != null) {
                id = R.id.contentScrollView;
                if (((NestedScrollView) WidgetUtils.findViewByIdInChildren(inflate, R.id.contentScrollView)) != null) {
                    id = R.id.everyDayPickerContainer;
                    ContentResizeLayout con = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyDayPickerContainer);
                    if (con != null) {
                        id = R.id.everyDayTimesPicker;
                        DateTimePicker dateTimePicker = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyDayTimesPicker);
                        if (dateTimePicker != null) {
                            id = R.id.everyMonthDaysPicker;
                            DateTimePicker dateTimePicker2 = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthDaysPicker);
                            if (dateTimePicker2 != null) {
                                id = R.id.everyMonthDaysPickerTitle;
                                if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthDaysPickerTitle)) != null) {
                                    id = R.id.everyMonthPickerContainer;
                                    ContentResizeLayout content = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthPickerContainer);
                                    if (content != null) {
                                        id = R.id.everyMonthTimesPerDayPicker;
                                        DateTimePicker dateTimePicker3 = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthTimesPerDayPicker);
                                        if (dateTimePicker3 != null) {
                                            id = R.id.everyMonthTimesPerDayPickerTitle;
                                            if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthTimesPerDayPickerTitle)) != null) {
                                                id = R.id.everyMonthTimesPerDayRow;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyMonthTimesPerDayRow);
                                                if (constraintLayout != null) {
                                                    id = R.id.everyWeekDaysPicker;
                                                    DateTimePicker dateTimePicker4 = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekDaysPicker);
                                                    if (dateTimePicker4 != null) {
                                                        id = R.id.everyWeekDaysPickerTitle;
                                                        if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekDaysPickerTitle)) != null) {
                                                            id = R.id.everyWeekPickerContainer;
                                                            ContentResizeLayout conte = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekPickerContainer);
                                                            if (conte != null) {
                                                                id = R.id.everyWeekTimesPerDayPicker;
                                                                DateTimePicker dateTimePicker5 = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekTimesPerDayPicker);
                                                                if (dateTimePicker5 != null) {
                                                                    id = R.id.everyWeekTimesPerDayPickerTitle;
                                                                    if (((TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekTimesPerDayPickerTitle)) != null) {
                                                                        id = R.id.everyWeekTimesPerDayRow;
                                                                        ConstraintLayout cons = (ConstraintLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyWeekTimesPerDayRow);
                                                                        if (cons != null) {
                                                                            id = R.id.header;
                                                                            if (((RelativeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.header)) != null) {
                                                                                id = R.id.tabToggler;
                                                                                SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) WidgetUtils.findViewByIdInChildren(inflate, R.id.tabToggler);
                                                                                if (segmentedButtonGroup != null) {
                                                                                    id = R.id.tabTogglerCard;
                                                                                    if (((CardView) WidgetUtils.findViewByIdInChildren(inflate, R.id.tabTogglerCard)) != null) {
                                                                                        this.binding = new FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding((LinearLayout) inflate, backButton, completeButton, con, dateTimePicker, dateTimePicker2, content, dateTimePicker3, constraintLayout, dateTimePicker4, conte, dateTimePicker5, cons, segmentedButtonGroup);
                                                                                        // Returned through requireBinding, so the view
                                                                                        // handed back is the root the binding was built
                                                                                        // from.
                                                                                        LinearLayout linearLayout = (LinearLayout) requireBinding().root;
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
            }
        }
        // Reached only when some lookup failed; getResourceName turns the last id tried into a
        // readable name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Runs before the binding is nulled and before super, so whatever was registered with
        // disposables is cleared while the binding is still set.
        this.disposables.clearAll();
        // From here until the next onCreateView, requireBinding fails instead of returning views
        // from the destroyed tree.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Ignores the change when there is no state yet, when the type differs from the draft's
     * frequency type, or when days equals the draft value. With a draft of EveryWeek and 3 days,
     * (EveryMonth, 5) and (EveryWeek, 3) are dropped, while (EveryWeek, 4) sends
     * CustomFrequencyDaysChanged(4). The parent fragment must exist and be a
     * LoopInfoBottomSheetDialog, or the call or the cast fails.
     */
    public final void onDaysChanged(TaskLoopFrequencyType taskLoopFrequencyType, int days) {
        TaskLoopEditorState taskLoopEditorState = (TaskLoopEditorState) ((TaskLoopEditorViewModel) this.viewModel.getValue()).stateLiveData.getValue();
        if (taskLoopEditorState != null) {
            LoopInfoDraft loopInfoDraft = taskLoopEditorState.draft;
            if (loopInfoDraft.frequencyType == taskLoopFrequencyType && loopInfoDraft.frequencyDays != days) {
                ((LoopInfoBottomSheetDialog) requireParentFragment()).handleEvents(new CustomFrequencyDaysChanged(days));
            }
        }
    }

    /**
     * Same filter as onDaysChanged but on frequencyTimes, sending CustomFrequencyTimes: a draft of
     * Everyday with 2 times ignores (Everyday, 2) and forwards (Everyday, 6).
     */
    public final void onTimesChanged(TaskLoopFrequencyType taskLoopFrequencyType, int times) {
        TaskLoopEditorState taskLoopEditorState = (TaskLoopEditorState) ((TaskLoopEditorViewModel) this.viewModel.getValue()).stateLiveData.getValue();
        if (taskLoopEditorState != null) {
            LoopInfoDraft loopInfoDraft = taskLoopEditorState.draft;
            if (loopInfoDraft.frequencyType == taskLoopFrequencyType && loopInfoDraft.frequencyTimes != times) {
                ((LoopInfoBottomSheetDialog) requireParentFragment()).handleEvents(new CustomFrequencyTimes(times));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Integer weekDays;
        Integer weekTimes;
        Integer monthDays;
        Integer monthTimes;
        view.getClass();
        // Holds because onCreateView sets the binding before this callback runs.
        FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding requireBinding = requireBinding();
        Lazy viewModelLazy = this.viewModel;
        // The state must already be present; if stateLiveData holds null, all setup is skipped and
        // the method ends at the illegal-state call at its end.
        TaskLoopEditorState taskLoopEditorState = (TaskLoopEditorState) ((TaskLoopEditorViewModel) viewModelLazy.getValue()).stateLiveData.getValue();
        if (taskLoopEditorState != null) {
            LoopInfoDraft loopInfoDraft = taskLoopEditorState.draft;
            int times = loopInfoDraft.frequencyTimes;
            int days = loopInfoDraft.frequencyDays;
            TaskLoopFrequencyType taskLoopFrequencyType = loopInfoDraft.frequencyType;
            // The every-day picker shows the draft's times only when the draft is Everyday; any
            // other type starts it at 1. Its range is 1..10, set up inline like setupPicker with
            // FrequencyValueCallback kind 1 as the mapper.
            int everydayTimes = times;
            if (taskLoopFrequencyType != TaskLoopFrequencyType.Everyday) {
                everydayTimes = 1;
            }
            ((DateTimePicker) requireBinding.everyDayTimesPicker).setMinMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(1));
            ((DateTimePicker) requireBinding.everyDayTimesPicker).setMaxMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(10));
            applyDefaultMillis((DateTimePicker) requireBinding.everyDayTimesPicker, everydayTimes);
            ((DateTimePicker) requireBinding.everyDayTimesPicker).setOnDateTimeChangedListener(new CaptureLambda(this, 7, new FrequencyValueCallback(this, 1)));
            // getNumberPicker(0) can return null, so the wheel is adjusted only if present; only
            // this picker's wheel gets a visible item count of 5.
            NumberPicker everydayWheel = ((DateTimePicker) requireBinding.everyDayTimesPicker).getNumberPicker(0);
            if (everydayWheel != null) {
                everydayWheel.setWheelItemCount(5);
            }
            // Fetched again rather than reused, then given TaskLoopFrequencyPresenter kind 2 as
            // its formatter.
            NumberPicker everydayFormattedWheel = ((DateTimePicker) requireBinding.everyDayTimesPicker).getNumberPicker(0);
            if (everydayFormattedWheel != null) {
                everydayFormattedWheel.setFormatter(new TaskLoopFrequencyPresenter(this, 2));
            }
            // Week values come from the draft only when the draft is EveryWeek, otherwise both
            // start at 1. For a draft of EveryMonth with 15 days and 2 times, the week pickers
            // start at 1 and 1 and the month pickers at 15 and 2.
            if (taskLoopFrequencyType == TaskLoopFrequencyType.EveryWeek) {
                weekDays = Integer.valueOf(days);
            } else {
                weekDays = null;
            }
            int weekDaysValue = weekDays != null ? weekDays.intValue() : 1;
            if (taskLoopFrequencyType == TaskLoopFrequencyType.EveryWeek) {
                weekTimes = Integer.valueOf(times);
            } else {
                weekTimes = null;
            }
            int weekTimesValue = weekTimes != null ? weekTimes.intValue() : 1;
            FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding weekBinding = requireBinding();
            DateTimePicker weekDaysPicker = (DateTimePicker) weekBinding.everyWeekDaysPicker;
            DateTimePicker weekTimesPicker = (DateTimePicker) weekBinding.everyWeekTimesPerDayPicker;
            // Week day count runs 1..7 and times per day 1..10. Each picker gets its own
            // FrequencyValueCallback kind, and its wheel its own formatter kind.
            setupPicker(weekDaysPicker, 7, weekDaysValue, new FrequencyValueCallback(this, 4));
            NumberPicker weekDaysWheel = weekDaysPicker.getNumberPicker(0);
            if (weekDaysWheel != null) {
                weekDaysWheel.setFormatter(new TaskLoopFrequencyPresenter(this, 0));
            }
            setupPicker(weekTimesPicker, 10, weekTimesValue, new FrequencyValueCallback(this, 0));
            NumberPicker weekTimesWheel = weekTimesPicker.getNumberPicker(0);
            if (weekTimesWheel != null) {
                weekTimesWheel.setFormatter(new TaskLoopFrequencyPresenter(this, 1));
            }
            // Same rule as the week section, with EveryMonth as the matching type.
            if (taskLoopFrequencyType == TaskLoopFrequencyType.EveryMonth) {
                monthDays = Integer.valueOf(days);
            } else {
                monthDays = null;
            }
            int monthDaysValue = monthDays != null ? monthDays.intValue() : 1;
            if (taskLoopFrequencyType == TaskLoopFrequencyType.EveryMonth) {
                monthTimes = Integer.valueOf(times);
            } else {
                monthTimes = null;
            }
            int monthTimesValue = monthTimes != null ? monthTimes.intValue() : 1;
            FeatureCreateEditTaskLoopInfoDialogFragmentCustomFrequencyContentBinding monthBinding = requireBinding();
            DateTimePicker monthDaysPicker = (DateTimePicker) monthBinding.everyMonthDaysPicker;
            DateTimePicker monthTimesPicker = (DateTimePicker) monthBinding.everyMonthTimesPerDayPicker;
            // Month day count runs 1..31 and times per day 1..10.
            setupPicker(monthDaysPicker, 31, monthDaysValue, new FrequencyValueCallback(this, 2));
            NumberPicker monthDaysWheel = monthDaysPicker.getNumberPicker(0);
            if (monthDaysWheel != null) {
                monthDaysWheel.setFormatter(new TaskLoopFrequencyPresenter(this, 4));
            }
            setupPicker(monthTimesPicker, 10, monthTimesValue, new FrequencyValueCallback(this, 3));
            NumberPicker monthTimesWheel = monthTimesPicker.getNumberPicker(0);
            if (monthTimesWheel != null) {
                monthTimesWheel.setFormatter(new TaskLoopFrequencyPresenter(this, 5));
            }
            ((ImageButton) requireBinding().backButton).setOnClickListener(new FrequencyClickListener(this, 0));
            ((Button) requireBinding().completeButton).setOnClickListener(new FrequencyClickListener(this, 1));
            ((SegmentedButtonGroup) requireBinding().tabToggler).setOnPositionChangedListener(new TaskLoopFrequencyPresenter(this, 3));
            // Observation is tied to the view lifecycle owner, so it stops at onDestroyView and
            // does not outlive the binding. It is added only after every picker and listener is
            // configured. The observer wraps a reference named render that takes a
            // TaskLoopEditorState.
            androidx.lifecycle.MutableLiveData stateLiveData = ((TaskLoopEditorViewModel) viewModelLazy.getValue()).stateLiveData;
            LifecycleOwner owner = getViewLifecycleOwner();
            ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(1, this, CustomFrequencyDialog.class, "render", "render(Lcom/fenlania/relax/core/task/editor/loop/TaskLoopEditorState;)V", 0, 0);
            stateLiveData.observe(owner, new LambdaObserver(8, actionDispatcher5));
            return;
        }
        // Only reached when the state was null at view creation.
        CoroutineErrors.throwIllegalState("Required value was null.");
    }
}

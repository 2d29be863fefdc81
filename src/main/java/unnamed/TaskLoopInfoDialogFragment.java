/*
 * Builds and drives the loop-type picker shown inside LoopInfoBottomSheetDialog, using the
 * TaskLoopEditorViewModel it shares with its parent fragment. onCreateView inflates the layout and
 * collects every required view into one LoopInfoDialogBinding. onViewCreated then sets up the
 * month-day grid, the weekday buttons and the two every-X pickers from the current draft, and
 * finally observes the view model state through the render method. bindLoopOption builds each
 * option's checked state, label and pro icon from that state, and user choices travel back through
 * onLoopSelected to the parent's handleEvents. getBinding is valid only from onCreateView until
 * onDestroyView clears it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.fenlania.relax.utils.UiUtils;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dialog content for choosing a task's loop type and its details. It renders the state of
 * TaskLoopEditorViewModel and passes selected actions to the parent LoopInfoBottomSheetDialog.
 */
public final class TaskLoopInfoDialogFragment extends Fragment {

    /**
     * Lazy holder for the shared TaskLoopEditorViewModel; the instance is resolved on the first
     * getValue call, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Created anew in each onViewCreated with the localized last-day label, and set as the adapter
     * of the month-day RecyclerView.
     */
    public DayPickerAdapter monthDaysAdapter;
    public LoopInfoDialogBinding binding;
    /**
     * Days of the week starting on Monday, worked out once in the constructor; for MONDAY this
     * gives MONDAY through SUNDAY in enum order.
     */
    public final List<DayOfWeek> weekdayOrder;
    /**
     * Monday-first list of the seven weekday buttons, filled in onCreateView; the position of each
     * button is the index handed to its click listener in onViewCreated.
     */
    public List<Button> weekdayButtons;
    public boolean isBound;
    /**
     * The nine loop option radio buttons in the fixed order None, Everyday, WorkDays, Weekends,
     * WeekdayOptions, MonthDays, Ebbinghaus, EveryX, CustomFrequency, filled in onCreateView.
     */
    public List<RadioButton> radioButtons;
    /**
     * Tracks the expand and collapse transitions of the three detail sections; animateArrow asks
     * it whether a section changed, and onDestroyView clears it.
     */
    public final ViewTransitionManager contentAnimator;

    /**
     * Only wires up lazy view model access and computes the weekday order; no view or context is
     * touched here, so this is safe to run before the fragment is attached.
     */
    public TaskLoopInfoDialogFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(23, this);
        ViewModelStoreOwnerSupplier ownerSupplier = new ViewModelStoreOwnerSupplier(20, fragmentSupplier);
        // The owner is resolved lazily with LazyThreadSafetyMode.NONE, so there is no locking and
        // it must only be read from one thread, the main thread for fragment callbacks.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerSupplier);
        DateSourceHolder storeProducer = new DateSourceHolder(owner, 13);
        DateSourceHolder extrasProducer = new DateSourceHolder(owner, 14);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this, 2, owner);
        // The store, extras and factory producers all share the same lazy owner, so the view model
        // comes from that owner's store and is shared with whoever else uses that store.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskLoopEditorViewModel.class), storeProducer, factoryProducer, extrasProducer);

        // Rotate the week so that it starts on MONDAY.
        DayOfWeek weekday = DayOfWeek.MONDAY;
        // Number of days taken from the end of the enum. For MONDAY the ordinal is 0, so last is 7
        // and the whole enum becomes the tail.
        int last = 7 - weekday.ordinal();
        DayOfWeek[] all = DayOfWeek.values();
        // last can only fall below zero if the ordinal exceeds 7, which the seven-value enum rules
        // out; the guard reports the count if it ever happens.
        if (last < 0) {
            CoroutineErrors.throwIllegalArgument(HashCombiner.concatWithInt("Requested element count ", last, " is less than zero."));
            throw null;
        }
        List tail;
        // A start day of SUNDAY would give ordinal 6 and last 1, reaching the single-element
        // branch below instead of this empty one.
        if (last == 0) {
            tail = EmptyList.INSTANCE;
        } else {
            int length = all.length;
            // When last covers the whole array, the array is copied as is; this is the branch
            // MONDAY takes.
            if (last >= length) {
                tail = kotlin.collections.ArraysKt.toList(all);
            } else if (last == 1) {
                tail = TaskSupport.listOf(all[length - 1]);
            } else {
                ArrayList<DayOfWeek> list = new ArrayList<>(last);
                // Copies the final last entries; for example a start of WEDNESDAY gives last 5 and
                // copies WEDNESDAY through SUNDAY.
                for (int index = length - last; index < length; index++) {
                    list.add(all[index]);
                }
                tail = list;
            }
        }
        if (last < 0) {
            CoroutineErrors.throwIllegalArgument(HashCombiner.concatWithInt("Requested element count ", last, " is less than zero."));
            throw null;
        }
        // The days before the tail count; clamped at zero so takeFirst never receives a negative
        // count.
        int n = all.length - last;
        // Tail followed by head gives the rotated week; for MONDAY that is the 7-day tail plus an
        // empty head.
        weekdayOrder = CollectionsKt.plus(tail, CollectionUtils.takeFirst(n < 0 ? 0 : n, all));
        contentAnimator = new ViewTransitionManager(4);
    }

    // MonthDay and MonthDays are shown as one option.
    public static TaskLoopType getEffectiveLoopType(TaskLoopType type) {
        return type == TaskLoopType.MonthDay ? TaskLoopType.MonthDays : type;
    }

    /**
     * Tears down the view-bound state in an order that matters: the arrows are read through
     * getBinding, so their animations have to be cancelled before the binding is cleared.
     */
    @Override
    public final void onDestroyView() {
        // Drops the recorded section transitions so none of them carry over into a later view of
        // this fragment.
        contentAnimator.clearAll();
        LoopInfoDialogBinding binding = this.binding;
        if (binding != null) {
            // Cancels any running rotation on the three arrows so no animation keeps touching a
            // view that is being destroyed.
            Iterator<ImageView> iterator = TaskSupport.listOfArgs((ImageView) getBinding().weekdayOptionsArrow, (ImageView) getBinding().monthDayArrow, (ImageView) getBinding().everyXArrow).iterator();
            while (iterator.hasNext()) {
                iterator.next().animate().cancel();
            }
        }
        // After this, getBinding reports a null value until onCreateView runs again.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Relies on onCreateView having built the binding and filled weekdayButtons. The view model
     * state must already hold a value here; otherwise the null branch below is taken before any
     * picker or observer is set up.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        String lastDayLabel = getString(R.string.last_day);
        // The adapter shows the month days plus a last-day entry with the localized label, and
        // reports taps through DaySelectionListener with selector 2.
        monthDaysAdapter = new DayPickerAdapter(lastDayLabel, new DaySelectionListener(this, 2));
        // The grid starts with seven columns; the span-size lookup and the layout listener below
        // can adjust how cells are placed after layout.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 7);
        layoutManager.setSpanSizeLookup(new MonthSpanSizeLookup(this, layoutManager));

        ((RecyclerView) getBinding().monthDaysContainer).setLayoutManager(layoutManager);

        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.relax_min_touch_target);
        // One cell's footprint in pixels: the minimum touch target plus its spacing. The listener
        // gets it together with the layout manager and is called on every layout change of the
        // root view.
        final int i = dimensionPixelSize + getResources().getDimensionPixelSize(R.dimen.relax_touch_target_spacing);

        // Registered on rootView, so a width change of the whole dialog, such as after rotation,
        // reaches the listener as well.
        getBinding().rootView.addOnLayoutChangeListener(new SpanCountLayoutListener(i, layoutManager));
        ((RecyclerView) getBinding().monthDaysContainer).setAdapter(monthDaysAdapter);

        ((RecyclerView) getBinding().monthDaysContainer).setItemAnimator(null);

        // Gives each weekday button its own index, 0 for Monday up to 6 for Sunday, following the
        // order of weekdayButtons.
        int index = 0;
        for (Object a : weekdayButtons) {
            int index2 = index + 1;

            int index3 = index;
            if (index3 < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            ((Button) a).setOnClickListener(new TabClickListener(index3, 1, this));
            index = index=index2;
        }
        LoopInfoDialogBinding binding = getBinding();

        final DateTimePicker picker4 = ((DateTimePicker) binding.everyXTypePicker);
        final DateTimePicker picker2 = (DateTimePicker) binding.everyXTimesPicker;

        // The picker defaults are read only once, from the state present at view creation; later
        // updates arrive through the observer registered at the end.
        TaskLoopEditorViewModel viewModel = (TaskLoopEditorViewModel) viewModelDelegate.getValue();

        TaskLoopEditorState state = (TaskLoopEditorState) viewModel.stateLiveData.getValue();

        // A view model whose LiveData has not yet been given a state stops setup here, leaving the
        // pickers and the complete button without listeners.
        if (state == null) {
            CoroutineErrors.throwNullPointer("Required value was null.");
            return;
        }

        LoopInfoDraft draft = state.draft;
        // The count picker works on encoded timestamps, so the bounds 1 and 366 go through the
        // same encoding as the values, matching the 1 to 366 range bindLoopOption accepts for
        // every-X counts.
        picker2.setMinMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(1));
        picker2.setMaxMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(366));
        int everyXCount = draft.everyXCount;
        // Falls back to 2 when no positive count is set.
        Integer valueOf = everyXCount > 0 ? everyXCount : null;
        picker2.setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(valueOf != null ? valueOf : 2));
        NumberPicker np = picker2.getNumberPicker(0);

        if (np != null) {
            // Replaces the number picker's formatter for the count column when the picker exposes
            // one; a null column is skipped.
            np.setFormatter(new ErrorThrower(23));
        }
        picker2.setOnDateTimeChangedListener(new DaySelectionListener(this, 0));
        // The type picker offers exactly two encoded values, 1 and 2.
        picker4.setMinMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(1));
        picker4.setMaxMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(2));

        // Any draft type other than InWeeks starts the type picker at 1; InWeeks starts it at 2.
        picker4.setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(draft.everyXType != TaskLoopEveryXType.InWeeks ? 1 : 2));

        NumberPicker npX2 = picker4.getNumberPicker(0);

        if (npX2 != null) {
            npX2.setFormatter(new ActivityResultOptions(20, this));
        }
        picker4.setOnDateTimeChangedListener(new DaySelectionListener(this, 1));
        // The complete button is wired separately from the option radios and reports through
        // ClickDispatcher.
        getBinding().completeButton.setOnClickListener(new ClickDispatcher(23, this));
        viewModel = (TaskLoopEditorViewModel) viewModelDelegate.getValue();

        androidx.lifecycle.MutableLiveData bVar = viewModel.stateLiveData;

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Refers to this fragment's render method by name and signature; the dispatcher calls it
        // with each TaskLoopEditorState the LiveData emits.
        ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(1, this, TaskLoopInfoDialogFragment.class, "render", "render(Lcom/fenlania/relax/core/task/editor/loop/TaskLoopEditorState;)V", 0, 17);

        // Bound to the view lifecycle owner, so rendering stops when the view is destroyed and
        // does not run against a cleared binding.
        bVar.observe(lifecycleOwner, new ActionCallbackDispatcher(actionDispatcher5, 11));
    }

    /**
     * Builds one option row from the state: checked when its effective type matches the draft's, a
     * label chosen by display mode and type, a pro icon, and a click listener shared by the radio
     * and its optional extra view b. A radio built from a MonthDay option and a MonthDays draft is
     * therefore checked.
     */
    public final void bindLoopOption(RadioButton rb, View b, TaskLoopOption taskLoopOption, TaskLoopEditorState taskLoopEditorState) {
        String string = null;
        TaskLoopType effectiveLoopType = getEffectiveLoopType(taskLoopEditorState.draft.loopType);

        TaskLoopType effectiveLoopType2 = getEffectiveLoopType(taskLoopOption.loopType);

        rb.setChecked(effectiveLoopType == effectiveLoopType2);
        List list = EmptyRules.rules;
        // The display mode depends on both the option's loop type and the editor mode, and decides
        // whether a whole-week or whole-month label replaces the normal one.
        LoopOptionDisplayMode loopOptionDisplayMode = EmptyRules.resolveMode(taskLoopOption.loopType, taskLoopEditorState.mode);
        int ordinal = loopOptionDisplayMode.ordinal();
        LoopInfoDraft draft = taskLoopEditorState.draft;
        TaskLoopType taskLoopType = taskLoopEditorState.draft.loopType;
        int i2 = R.string.loop_type_whole_month;
        // Mode ordinal 1 gives the whole-week label and ordinal 2 the whole-month label; every
        // other ordinal goes through the per-type labels below.
        if (ordinal != 1 && ordinal != 2) {
            switch (taskLoopOption.loopType) {
                case EveryX: {
                    TaskLoopType effectiveLoopType3 = getEffectiveLoopType(taskLoopOption.loopType);
                    TaskLoopType effectiveLoopType4 = getEffectiveLoopType(taskLoopType);
                    Integer everyXCount = draft.everyXCount;
                    // Counts outside 1 to 366 give no detail, so the label is just the every-X
                    // title. For example 3 with type slot 1 gives the every-x-days plural for 3 in
                    // parentheses.
                    Integer numInRange = (1 <= everyXCount && everyXCount < 367) ? everyXCount : null;
                    if (numInRange != null) {
                        int intValue = numInRange;
                        // Slot 1 builds day wording and slot 2 week wording, with 1 reading as
                        // everyday or every week; slot 3 adds no detail, and any other slot goes
                        // to ErrorThrower.throwDefault and returns.
                        int i4 = TaskLoopSwitchMaps.$SwitchMap$unnamed$TaskLoopOption[draft.everyXType.ordinal()];
                        if (i4 == 1) {
                            String quantityString = intValue == 1 ? getString(R.string.everyday) : getResources().getQuantityString(R.plurals.every_x_days, intValue, numInRange);

                            string = quantityString;
                        } else if (i4 == 2) {
                            String quantityString2 = intValue == 1 ? getString(R.string.every_week) : getResources().getQuantityString(R.plurals.every_x_weeks, intValue, numInRange);

                            string = quantityString2;
                        } else if (i4 != 3) {
                            ErrorThrower.throwDefault();
                            return;
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(getString(R.string.loop_type_every_x));
                    // Detail is shown only on the option that is currently selected; other rows
                    // keep the plain title even when the draft holds values for them.
                    if (effectiveLoopType3 != effectiveLoopType4) {
                        string = null;
                    }
                    // The detail is wrapped in the parentheses string and appended, or an empty
                    // string is appended when there is no detail.
                    String string2 = string != null ? getString(R.string.parentheses, string) : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    sb.append(string2);
                    string = sb.toString();

                    break;
                }
                case CustomFrequency: {
                    TaskLoopType effectiveLoopType5 = getEffectiveLoopType(taskLoopOption.loopType);

                    TaskLoopType effectiveLoopType6 = getEffectiveLoopType(taskLoopType);

                    TaskLoopFrequencyType taskLoopFrequencyType = draft.frequencyType;
                    int i5 = draft.frequencyDays;
                    int i6 = draft.frequencyTimes;

                    Object customFrequencyDisplay;
                    // Only Everyday with exactly 1 day and 1 to 10 times gets a short form; for
                    // example 4 times gives the x-times-a-day plural for 4, and 1 time gives once
                    // a day.
                    if (taskLoopFrequencyType == TaskLoopFrequencyType.Everyday && i5 == 1 && 1 <= i6 && i6 < 11) {
                        if (i6 == 1) {
                            customFrequencyDisplay = new StringResource();
                        } else {
                            customFrequencyDisplay = new TimesADayFrequency(i6);
                        }
                    } else {
                        customFrequencyDisplay = null;
                    }
                    if (customFrequencyDisplay != null) {
                        if (customFrequencyDisplay instanceof StringResource) {
                            String string2 = getString(R.string.once_a_day);
                            string = string2;
                        } else if (customFrequencyDisplay instanceof TimesADayFrequency) {
                            Resources resources = getResources();
                            int count = ((TimesADayFrequency) customFrequencyDisplay).count;

                            String quantityString2 = resources.getQuantityString(R.plurals.x_times_a_day, count, count);

                            string = quantityString2;
                        } else {
                            ErrorThrower.throwDefault();
                            return;
                        }
                    } else {
                        // Everyday values that missed the short form, and None, get no detail.
                        switch (taskLoopFrequencyType) {
                            case Everyday:
                            case None:
                                break;
                            case EveryWeek:
                                // EveryWeek accepts 1 to 7 days and 1 to 10 times. One day and one
                                // time reads once a week. For example, 3 days and 2 times joins
                                // the days-a-week plural, the comma string and the times-a-day
                                // plural. Values out of range leave the label without detail.
                                if (1 <= i5 && i5 < 8 && 1 <= i6 && i6 < 11) {
                                    if (i6 == 1 && i5 == 1) {
                                        String string2 = getString(R.string.once_a_week);
                                        string = string2;
                                    } else if (i6 == 1) {
                                        String quantityString2 = getResources().getQuantityString(R.plurals.x_days_a_week, i5, Integer.valueOf(i5));

                                        string = quantityString2;
                                    } else {
                                        string = getResources().getQuantityString(R.plurals.x_days_a_week, i5, Integer.valueOf(i5))
                                                + getString(R.string.comma)
                                                + getResources().getQuantityString(R.plurals.x_times_a_day, i6, Integer.valueOf(i6));
                                    }
                                }
                                break;
                            case EveryMonth:
                                // EveryMonth allows up to 31 days and otherwise follows the same
                                // rules as Weekly.
                                if (1 <= i5 && i5 < 32 && 1 <= i6 && i6 < 11) {
                                    if (i6 == 1 && i5 == 1) {
                                        String string2 = getString(R.string.once_a_month);
                                        string = string2;
                                    } else if (i6 == 1) {
                                        String quantityString2 = getResources().getQuantityString(R.plurals.x_days_a_month, i5, Integer.valueOf(i5));

                                        string = quantityString2;
                                    } else {
                                        string = getResources().getQuantityString(R.plurals.x_days_a_month, i5, Integer.valueOf(i5))
                                                + getString(R.string.comma)
                                                + getResources().getQuantityString(R.plurals.x_times_a_day, i6, Integer.valueOf(i6));
                                    }
                                }
                                break;
                            default:
                                ErrorThrower.throwDefault();
                                return;
                        }

                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(getString(R.string.loop_type_custom_frequency));
                    if (effectiveLoopType5 != effectiveLoopType6) {
                        string = null;
                    }
                    String string3 = string != null ? getString(R.string.parentheses, string) : null;
                    if (string3 == null) {
                        string3 = "";
                    }
                    sb2.append(string3);
                    string = sb2.toString();

                    break;
                }

                // Every type without its own detail branch gets a fixed title string; any enum
                // value not listed falls through to ErrorThrower.throwDefault and returns without
                // updating the radio.
                default: {
                    int i7;
                    switch (taskLoopOption.loopType) {
                        case EveryX:
                            i7 = R.string.loop_type_every_x;
                            break;
                        case CustomFrequency:
                            i7 = R.string.loop_type_custom_frequency;
                            break;
                        case None:
                            i7 = R.string.loop_type_none;
                            break;
                        case Everyday:
                            i7 = R.string.loop_type_everyday;
                            break;
                        case WorkDays:
                            i7 = R.string.loop_type_workdays;
                            break;
                        case Weekends:
                            i7 = R.string.loop_type_weekends;
                            break;
                        case WeekdayOptions:
                            i7 = R.string.loop_type_weekday_options;
                            break;
                        case MonthDay:
                            i7 = R.string.loop_type_month_day;
                            break;
                        case MonthDays:
                            i7 = R.string.loop_type_month_days;
                            break;
                        case Ebbinghaus:
                            i7 = R.string.loop_type_ebbinghaus;
                            break;
                        default:
                            ErrorThrower.throwDefault();
                            return;
                    }
                    String string4 = getString(i7);
                    string = string4;
                }
            }
        } else if (ordinal == 1) {
            // The whole-week label replaces the option's own title, and no detail is added in this
            // mode.
            String string3 = getString(R.string.loop_type_whole_week);
            string = string3;
        } else {
            // Uses the whole-month string set up in i2 at the start of the method.
            String string4 = getString(i2);
            string = string4;
        }


        // Every branch that reaches this line has assigned a non-null label; the branches without
        // one return before this point.
        rb.setText(string);


        // The pro icon goes in the end drawable slot only for pro-only options while the plan is
        // Free; every other case passes null, which also clears an icon set by an earlier render.
        rb.setCompoundDrawablesWithIntrinsicBounds(null, null, taskLoopOption.proOnly && taskLoopEditorState.planAvailability == PlanTier.Free
                ? ProfileUtils.loadDrawable(requireContext(), R.drawable.ic_pro_only) : null, null);


        // A single listener instance carries the state and option from this render call, so a
        // click reports the values that were current when this row was last bound.
        LoopOptionClickListener onClickListener = new LoopOptionClickListener(this, taskLoopEditorState, taskLoopOption, 1);
        rb.setOnClickListener(onClickListener);

        // The extra view is optional; when it is given it gets the same click handling as the
        // radio.
        if (b != null) {
            b.setOnClickListener(onClickListener);
        }
    }

    /**
     * Requires this fragment to be a child of LoopInfoBottomSheetDialog. requireParentFragment throws
     * when there is no parent, and the cast fails for any other parent type.
     */
    public final void onLoopSelected(TaskLoopAction popup) {
        ((LoopInfoBottomSheetDialog) requireParentFragment()).handleEvents(popup);
    }

    /**
     * Each required view is looked up in turn, and i is set to the view's id before each lookup.
     * On the first missing view the nested checks fall through to the error at the end, which
     * names the id that failed.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.feature_create_edit_task_loop_info_dialog_fragment_main_content, container, false);
        // i must always hold the id being looked up, so that the missing-view message names the
        // right resource.
        int i = R.id.completeButton;
        Button button = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.completeButton);
        if (button != null) {
            i = R.id.contentScrollView;
            NestedScrollView scrollView = (NestedScrollView) WidgetUtils.findViewByIdInChildren(inflate, R.id.contentScrollView);
            if (scrollView != null) {
                i = R.id.everyXArrow;
                ImageView imageView = (ImageView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyXArrow);
                if (imageView != null) {
                    i = R.id.everyXContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyXContainer);
                    if (constraintLayout != null) {
                        i = R.id.every_x_times_picker;
                        DateTimePicker picker = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.every_x_times_picker);
                        if (picker != null) {
                            i = R.id.everyXTitle;
                            TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyXTitle);
                            if (textView != null) {
                                i = R.id.every_x_type_picker;
                                DateTimePicker picker2 = (DateTimePicker) WidgetUtils.findViewByIdInChildren(inflate, R.id.every_x_type_picker);
                                if (picker2 != null) {
                                    i = R.id.everyXWrapper;
                                    ContentResizeLayout contentResizeLayout = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.everyXWrapper);
                                    if (contentResizeLayout != null) {
                                        i = R.id.loopTypeRadioGroup;
                                        RadioGroup radioGroup = (RadioGroup) WidgetUtils.findViewByIdInChildren(inflate, R.id.loopTypeRadioGroup);
                                        if (radioGroup != null) {
                                            i = R.id.monthDayArrow;
                                            ImageView imageView2 = (ImageView) WidgetUtils.findViewByIdInChildren(inflate, R.id.monthDayArrow);
                                            if (imageView2 != null) {
                                                i = R.id.monthDaysContainer;
                                                RecyclerView recyclerView = (RecyclerView) WidgetUtils.findViewByIdInChildren(inflate, R.id.monthDaysContainer);
                                                if (recyclerView != null) {
                                                    i = R.id.monthDaysWrapper;
                                                    ContentResizeLayout contentResizeLayout2 = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.monthDaysWrapper);
                                                    if (contentResizeLayout2 != null) {
                                                        i = R.id.optionCustomFrequency;
                                                        RadioButton radioButton = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionCustomFrequency);
                                                        if (radioButton != null) {
                                                            i = R.id.optionEbbinghaus;
                                                            RadioButton radioButton2 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionEbbinghaus);
                                                            if (radioButton2 != null) {
                                                                i = R.id.optionEveryX;
                                                                RadioButton radioButton3 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionEveryX);
                                                                if (radioButton3 != null) {
                                                                    i = R.id.optionEveryday;
                                                                    RadioButton radioButton4 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionEveryday);
                                                                    if (radioButton4 != null) {
                                                                        i = R.id.optionMonthDays;
                                                                        RadioButton radioButton5 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionMonthDays);
                                                                        if (radioButton5 != null) {
                                                                            i = R.id.optionNone;
                                                                            RadioButton radioButton6 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionNone);
                                                                            if (radioButton6 != null) {
                                                                                i = R.id.optionWeekdayOptions;
                                                                                RadioButton radioButton7 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionWeekdayOptions);
                                                                                if (radioButton7 != null) {
                                                                                    i = R.id.optionWeekends;
                                                                                    RadioButton radioButton8 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionWeekends);
                                                                                    if (radioButton8 != null) {
                                                                                        i = R.id.optionWorkDays;
                                                                                        RadioButton radioButton9 = (RadioButton) WidgetUtils.findViewByIdInChildren(inflate, R.id.optionWorkDays);
                                                                                        if (radioButton9 != null) {
                                                                                            i = R.id.weekdayOptionsArrow;
                                                                                            ImageView imageView3 = (ImageView) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsArrow);
                                                                                            if (imageView3 != null) {
                                                                                                i = R.id.weekdayOptionsContainer;
                                                                                                GridLayout grid = (GridLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsContainer);
                                                                                                if (grid != null) {
                                                                                                    i = R.id.weekdayOptionsFri;
                                                                                                    Button button2 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsFri);
                                                                                                    if (button2 != null) {
                                                                                                        i = R.id.weekdayOptionsMon;
                                                                                                        Button button3 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsMon);
                                                                                                        if (button3 != null) {
                                                                                                            i = R.id.weekdayOptionsSat;
                                                                                                            Button button4 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsSat);
                                                                                                            if (button4 != null) {
                                                                                                                i = R.id.weekdayOptionsSun;
                                                                                                                Button button5 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsSun);
                                                                                                                if (button5 != null) {
                                                                                                                    i = R.id.weekdayOptionsThu;
                                                                                                                    Button button6 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsThu);
                                                                                                                    if (button6 != null) {
                                                                                                                        i = R.id.weekdayOptionsTue;
                                                                                                                        Button button7 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsTue);
                                                                                                                        if (button7 != null) {
                                                                                                                            i = R.id.weekdayOptionsWed;
                                                                                                                            Button button8 = (Button) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsWed);
                                                                                                                            if (button8 != null) {
                                                                                                                                i = R.id.weekdayOptionsWrapper;
                                                                                                                                ContentResizeLayout contentResizeLayout3 = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(inflate, R.id.weekdayOptionsWrapper);
                                                                                                                                if (contentResizeLayout3 != null) {
                                                                                                                                    // Reached only when all required views are present;
                                                                                                                                    // the root is cast to LinearLayout, so the layout's
                                                                                                                                    // root must be one.
                                                                                                                                    this.binding = new LoopInfoDialogBinding((LinearLayout) inflate, button, imageView, picker, picker2, contentResizeLayout, radioGroup, imageView2, recyclerView, contentResizeLayout2, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, imageView3, button2, button3, button4, button5, button6, button7, button8, contentResizeLayout3);
                                                                                                                                    // The order of this list defines the order used
                                                                                                                                    // wherever the fragment walks the options; the
                                                                                                                                    // binding was assigned just above, so getBinding
                                                                                                                                    // succeeds here.
                                                                                                                                    this.radioButtons = TaskSupport.listOfArgs((RadioButton) getBinding().optionNone, (RadioButton) getBinding().optionEveryday, (RadioButton) getBinding().optionWorkDays, (RadioButton) getBinding().optionWeekends, (RadioButton) getBinding().optionWeekdayOptions, (RadioButton) getBinding().optionMonthDays, (RadioButton) getBinding().optionEbbinghaus, (RadioButton) getBinding().optionEveryX, (RadioButton) getBinding().optionCustomFrequency);
                                                                                                                                    // Monday-first order matching weekdayOrder, so
                                                                                                                                    // button index k stands for weekdayOrder position k.
                                                                                                                                    this.weekdayButtons = TaskSupport.listOfArgs(getBinding().weekdayOptionsMon, (Button) getBinding().weekdayOptionsTue, (Button) getBinding().weekdayOptionsWed, (Button) getBinding().weekdayOptionsThu, getBinding().weekdayOptionsFri, getBinding().weekdayOptionsSat, (Button) getBinding().weekdayOptionsSun);
                                                                                                                                    LoopInfoDialogBinding binding = getBinding();
                                                                                                                                    return binding.rootView;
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
        // Names the id of the view that could not be found by looking up its resource name, then
        // returns null.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Access point for all views; it is valid only between onCreateView and onDestroyView, and a
     * call outside that window goes to throwNullPointer.
     */
    public final LoopInfoDialogBinding getBinding() {
        if (binding == null) {
            CoroutineErrors.throwNullPointer("Required value was null.");
        }
        return binding;
    }

    /**
     * Same label pattern as the inline every-X and custom-frequency branches: the title, then the
     * detail in the parentheses string, or nothing when detailStr is null.
     */
    public final String buildLabel(int labelRes, String detailStr) {
        StringBuilder sb = new StringBuilder();

        sb.append(getString(labelRes));
        String string = detailStr != null ? getString(R.string.parentheses, detailStr) : null;
        if (string == null) {
            string = "";
        }
        sb.append(string);
        String string2 = sb.toString();
        return string2;
    }

    /**
     * Shows or hides one detail section and turns its arrow to match: 90 degrees when expanded and
     * 0 when collapsed.
     */
    public final void animateArrow(ContentResizeLayout container, ImageView arrow, boolean expanded) {
        // A null result means contentAnimator reports no change for this container, so the arrow
        // is left as it is.
        AnimationState updateVisibility = contentAnimator.updateVisibility(container, expanded);
        if (updateVisibility == null) {
            return;
        }
        // Any running arrow animation is cancelled first so a quick second toggle starts from the
        // current angle instead of racing the earlier animation.
        final float f = expanded ? 90.0f : 0.0f;
        arrow.animate().cancel();
        // Animated transitions rotate the arrow with the content-resize duration and standard
        // easing so it moves with the section; any other result snaps the arrow to its final
        // angle.
        if (updateVisibility instanceof AnimatedToggle) {
            arrow.animate().rotation(f).setDuration(MotionTokens.contentResize.durationMillis).setInterpolator(RelaxUtils.createInterpolator(MotionEasing.Standard)).start();
        } else {
            arrow.setRotation(f);
        }
    }

    /**
     * Expands at most one detail section, the one whose type equals the argument, and collapses
     * the others. The comparison is against MonthDays, so callers should pass the effective type:
     * a raw MonthDay collapses the month-day section.
     */
    public final void updateArrows(TaskLoopType taskLoopType) {

        animateArrow((ContentResizeLayout) getBinding().weekdayOptionsWrapper, (ImageView) getBinding().weekdayOptionsArrow, taskLoopType == TaskLoopType.WeekdayOptions);

        animateArrow((ContentResizeLayout) getBinding().monthDaysWrapper, (ImageView) getBinding().monthDayArrow, taskLoopType == TaskLoopType.MonthDays);

        animateArrow((ContentResizeLayout) getBinding().everyXWrapper, (ImageView) getBinding().everyXArrow, taskLoopType == TaskLoopType.EveryX);
    }

    /** The fragment whose view models this one shares: its parent (as FragmentSupplier gives it). */
    public final Fragment requireOwner() {
        return requireParentFragment();
    }
}

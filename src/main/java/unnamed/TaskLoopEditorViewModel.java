/*
 * Holds the state of a repeat-loop editor in LiveData and reduces user actions into a new state
 * plus a list of one-shot effects. handleAction reads the current TaskLoopEditorState, builds a
 * LoopEditorOutcome for the action, publishes the outcome's state and returns its effects to the
 * caller. Because it calls MutableLiveData.setValue, it has to run on the main thread. Draft
 * changes go through the EmptyRules and TaskLoopSchedule helpers, and the page moves between Main
 * and CustomFrequency. Confirming on Main ends the edit with DismissEffect, and discarding returns
 * the draft through ReturnLoopInfo. The static factory builds the view model through an
 * initializer-based ViewModelProvider factory.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import com.fenlania.relax.domain.model.TaskLoopType;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TaskLoopEditorViewModel extends ViewModel {
    public static final WidgetHelper2 widgetHelper = new WidgetHelper2(0);
    public static final ExtrasKey argumentKey = new ExtrasKey(1);
    public static final ExtrasKey extraKey = new ExtrasKey(1);
    public static final InitializerViewModelFactory factory;
    public final androidx.lifecycle.MutableLiveData stateLiveData;

    static {
        // Registers one initializer for this class, which creates instances through
        // ClosureFactory(5), and wraps it in an InitializerViewModelFactory.
        ArrayList list = new ArrayList<>();
        ClosureFactory creator = new ClosureFactory(5);
        KClass classRef = Reflection.getOrCreateKotlinClass(TaskLoopEditorViewModel.class);
        list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(JvmClassMappingKt.getJavaClass(classRef), creator));
        androidx.lifecycle.viewmodel.ViewModelInitializer[] entries = (androidx.lifecycle.viewmodel.ViewModelInitializer[]) list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
        factory = new InitializerViewModelFactory(Arrays.copyOf(entries, entries.length));
    }

    public TaskLoopEditorViewModel(LoopInfoDraft loopInfo, LoopEditMode editMode, PlanTier planAvailability) {
        List loopTypes = EmptyRules.allLoopTypes;
        // The starting draft is the caller's draft with the edit mode applied, and the editor
        // opens on the Main page.
        LoopInfoDraft applyEditMode = EmptyRules.applyEditMode(loopInfo, editMode);
        PageChangeSource pageChangeSource = PageChangeSource.Main;
        this.stateLiveData = new androidx.lifecycle.MutableLiveData(new TaskLoopEditorState(editMode, applyEditMode, pageChangeSource, planAvailability));
    }

    public final List handleAction(TaskLoopAction action) {
        androidx.lifecycle.MutableLiveData stateLiveData = this.stateLiveData;
        Object value = stateLiveData.getValue();
        // The constructor always sets a state, so the null branch only reaches throwIllegalState.
        if (value != null) {
            TaskLoopEditorState state = (TaskLoopEditorState) value;
            LoopInfoDraft draft = state.draft;
            PlanTier plan = state.planAvailability;
            LoopEditMode mode = state.mode;
            LoopEditorOutcome outcome;
            if (action instanceof SelectPlanAction) {
                PlanTier newPlan = ((SelectPlanAction) action).plan;
                // Selecting the plan that is already in effect reuses the same state object
                // instead of copying it.
                TaskLoopEditorState newState = plan != newPlan ? TaskLoopEditorState.copyWith(state, null, null, newPlan, 7) : state;
                outcome = new LoopEditorOutcome(newState);
            } else {
                boolean isSelectLoopType = action instanceof SelectLoopType;
                // page starts as Main and changes only to CustomFrequency in the loop-type branch.
                // The later branches use it as the Main page.
                PageChangeSource page = PageChangeSource.Main;
                if (isSelectLoopType) {
                    TaskLoopType loopType = ((SelectLoopType) action).loopType;
                    List loopTypes = EmptyRules.allLoopTypes;
                    loopType.getClass();
                    // A type unavailable for the edit mode leaves the state unchanged with no
                    // effects. A pro type on the Free plan also leaves it unchanged but emits
                    // OpenProSubscription.
                    if (!EmptyRules.availableLoopTypes(mode).contains(loopType)) {
                        outcome = new LoopEditorOutcome(state);
                    } else if (plan == PlanTier.Free && EmptyRules.proLoopTypes.contains(loopType)) {
                        // Free users are asked to upgrade for pro-only loop types
                        List effects = CollectionsKt.listOf(new OpenProSubscription());
                        outcome = new LoopEditorOutcome(state, effects);
                    } else {
                        int[] switchMap = LoopTypeMappings.$SwitchMap$com$fenlania$relax$domain$model$TaskLoopType;
                        // The first switch picks the page: a loop type mapped to case 1 opens
                        // CustomFrequency, and every other type stays on Main.
                        switch (switchMap[loopType.ordinal()]) {
                            case 1:
                                page = PageChangeSource.CustomFrequency;
                                break;
                            default:
                                break;
                        }
                        LoopInfoDraft newDraft;
                        // The second switch builds the draft. Types mapped to cases 1 to 5 go
                        // through the inner switch, and any other type is set and then filled in
                        // by withDefaults.
                        switch (switchMap[loopType.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                switch (loopType) {
                                    case EveryX:
                                        newDraft = EmptyRules.updateEveryX(draft, null, 0, 6);
                                        break;
                                    case CustomFrequency:
                                        newDraft = EmptyRules.updateCustomFrequency(draft, mode);
                                        break;
                                    case MonthDay:
                                    case MonthDays:
                                        // MonthDay and MonthDays both store MonthDays as the
                                        // draft's type.
                                        newDraft = LoopInfoDraft.copyWith$default(draft, TaskLoopType.MonthDays, 0, null, null, 0, null, 0, 0, 254);
                                        break;
                                    default:
                                        newDraft = LoopInfoDraft.copyWith$default(draft, loopType, 0, null, null, 0, null, 0, 0, 254);
                                        break;
                                }
                                break;
                            default:
                                newDraft = EmptyRules.withDefaults(LoopInfoDraft.copyWith$default(draft, loopType, 0, null, null, 0, null, 0, 0, 254));
                                break;
                        }
                        TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, newDraft, page, null, 9);
                        outcome = new LoopEditorOutcome(newState);
                    }
                } else if (action instanceof ToggleWeekday) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    DayOfWeek dayOfWeek = ((ToggleWeekday) action).dayOfWeek;
                    dayOfWeek.getClass();
                    List allDays = TaskLoopSchedule.allWeekDays;
                    // The weekday mask is expanded into a mutable set so that one day can be
                    // toggled and the set packed back into a mask.
                    Set set = CollectionsKt.toMutableSet(TaskLoopSchedule.weekdaysFromMask(draft.weekdays));
                    // Toggle the day: remove it when it was already selected
                    if (!set.add(dayOfWeek)) {
                        set.remove(dayOfWeek);
                    }
                    // Any weekday toggle sets the type to WeekdayOptions, even if the draft had
                    // another type. Toggling Monday off {Monday, Friday}, for example, leaves a
                    // mask for Friday alone.
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state,
                            LoopInfoDraft.copyWith$default(draft, TaskLoopType.WeekdayOptions, TaskLoopSchedule.weekdaysToMask(CollectionsKt.toList(set)), null, null, 0, null, 0, 0, 252),
                            null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof ToggleMonthDay) {
                    TaskLoopType type = TaskLoopType.MonthDays;
                    List loopTypes = EmptyRules.allLoopTypes;
                    Set monthDays = draft.monthDays;
                    Rankable rule = ((ToggleMonthDay) action).rule;
                    monthDays.getClass();
                    rule.getClass();
                    LinkedHashSet set;
                    // Toggling a rule that is already present removes it, and any other rule is
                    // added. The days are rebuilt each time as a LinkedHashSet sorted by the
                    // rules' natural order, so iteration stays ascending.
                    if (monthDays.contains(rule)) {
                        List list = CollectionsKt.sorted(SetsKt.minus(monthDays, rule));
                        set = new LinkedHashSet<>();
                        CollectionsKt.toCollection(list, set);
                    } else {
                        List list = CollectionsKt.sorted(SetsKt.plus(monthDays, rule));
                        set = new LinkedHashSet<>();
                        CollectionsKt.toCollection(list, set);
                    }
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, LoopInfoDraft.copyWith$default(draft, type, 0, set, null, 0, null, 0, 0, 250), null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof EveryXTypeChanged) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    // Both every-x changes go through updateEveryX with only the changed field
                    // filled in: type here, days in the next branch.
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, EmptyRules.updateEveryX(draft, ((EveryXTypeChanged) action).everyXType, 0, 4), null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof EveryXDaysChanged) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, EmptyRules.updateEveryX(draft, null, ((EveryXDaysChanged) action).everyXDays, 2), null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof CustomFrequencyTypeChanged) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    // Each custom-frequency change copies one field into the draft and then runs
                    // updateCustomFrequency again for the edit mode.
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state,
                            EmptyRules.updateCustomFrequency(LoopInfoDraft.copyWith$default(draft, null, 0, null, null, 0, ((CustomFrequencyTypeChanged) action).frequencyType, 1, 1, 31), mode),
                            null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof CustomFrequencyDaysChanged) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state,
                            EmptyRules.updateCustomFrequency(LoopInfoDraft.copyWith$default(draft, null, 0, null, null, 0, null, ((CustomFrequencyDaysChanged) action).days, 0, 191), mode),
                            null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else if (action instanceof CustomFrequencyTimes) {
                    List loopTypes = EmptyRules.allLoopTypes;
                    TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state,
                            EmptyRules.updateCustomFrequency(LoopInfoDraft.copyWith$default(draft, null, 0, null, null, 0, null, 0, ((CustomFrequencyTimes) action).times, 127), mode),
                            null, null, 13);
                    outcome = new LoopEditorOutcome(newState);
                } else {
                    ConfirmAction confirm = ConfirmAction.INSTANCE;
                    boolean isConfirm = action.equals(confirm);
                    LoopOption discard = LoopOption.INSTANCE;
                    // Only ConfirmAction and LoopOption reach the terminal branch. Any other
                    // action goes to throwDefault and returns null.
                    if (!isConfirm && !action.equals(discard)) {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                    if (action.equals(confirm)) {
                        // page is still Main here. Confirm on the Main page therefore dismisses
                        // the editor with the state unchanged, while Confirm on CustomFrequency
                        // only returns to Main.
                        if (state.page == page) {
                            List effects = CollectionsKt.listOf(DismissEffect.INSTANCE);
                            outcome = new LoopEditorOutcome(state, effects);
                        } else {
                            TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, null, page, null, 11);
                            outcome = new LoopEditorOutcome(newState);
                        }
                    } else {
                        if (!action.equals(discard)) {
                            ErrorThrower.throwStateWithValue("Unsupported terminal loop editor command: ", action);
                            return null;
                        }
                        // Discard re-applies the edit mode to the current draft, returns to Main
                        // and emits ReturnLoopInfo with that draft.
                        List loopTypes = EmptyRules.allLoopTypes;
                        LoopInfoDraft newDraft = EmptyRules.applyEditMode(draft, mode);
                        TaskLoopEditorState newState = TaskLoopEditorState.copyWith(state, newDraft, page, null, 9);
                        List effects = CollectionsKt.listOf(new ReturnLoopInfo(newDraft));
                        outcome = new LoopEditorOutcome(newState, effects);
                    }
                }
            }
            // Every reduction publishes its state, even an unchanged object, so observers are
            // notified again. The effects go back to the caller to run.
            stateLiveData.setValue(outcome.state);
            return outcome.effects;
        }
        CoroutineErrors.throwIllegalState("Required value was null.");
        return null;
    }
}

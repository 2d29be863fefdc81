/*
 * Runs one of seven coroutine bodies picked by stateIndex. They read a calendar view model's maps,
 * clear scheduled timer notifications, launch two WidgetRefreshLambda jobs, build the goal and
 * task pick lists for the task detail, progress trend and weekly check-in widget configuration
 * screens, or derive a widget subscription state. invoke calls create, which builds a fresh
 * instance with the same stateIndex and arg, then runs invokeSuspend on that copy. Bodies 0 and 2
 * receive the running CoroutineScope as input through create; the other bodies keep the input
 * given at construction. The three screen bodies share one pipeline: load goals for the lease's
 * identity, turn them into groups, settle the selection, then update the view.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity;
import com.fenlania.relax.feature.widget_task_progress_trend_config.WidgetTaskProgressTrendConfigActivity;
import com.fenlania.relax.feature.widget_task_weekly_check_in_config.WidgetTaskWeeklyCheckInConfigActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.WidgetConfigLoaderTypes.CalendarViewModel;
import unnamed.WidgetConfigLoaderTypes.WidgetRefreshLambda;
import unnamed.WidgetConfigLoaderTypes.WidgetSubscriptionValue;

import kotlin.coroutines.Continuation;

/**
 * Acts as a two-argument function of (CoroutineScope, Continuation). One class serves all seven
 * bodies, and stateIndex decides which switch branch runs in create, invoke and invokeSuspend.
 */
public final class WidgetConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector: 0 to 5 pick their own cases, and every other value falls into the default
     * weekly check-in branch, which create always rebuilds with index 6.
     */
    public final int stateIndex;
    /**
     * Receiver for the body. For bodies 0 and 2 it is the CoroutineScope, set by create after
     * construction. For the rest it is the scheduler, SessionLease or WidgetActionPayload passed
     * to the four-argument constructor. It is non-final so that create can assign it.
     */
    public Object input;
    /**
     * Second captured value, cast by each body to the view model, controller, SessionIdentity,
     * activity or RebootState that it reads.
     */
    public final Object arg;

    /**
     * Used for bodies whose receiver is known up front (1, 3, 4, 5 and the default). create reuses
     * it to copy both captured values into a new instance.
     */
    public WidgetConfigLoader(Object input, Object arg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.input = input;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Returns a new instance for each run instead of reusing this one, so a scope stored into
        // input belongs only to that run's copy.
        int index = this.stateIndex;
        Object argument = this.arg;
        switch (index) {
            case 0:
                // The three-argument constructor leaves input null, so the scope passed as object
                // is stored into input here; body 0 later uses it for cancellation checks.
                WidgetConfigLoader loader0 = new WidgetConfigLoader((CalendarViewModel) argument, completion, 0);
                loader0.input = object;
                return loader0;
            case 1:
                // The receiver is carried over from this instance's input, and the incoming scope
                // is ignored. A receiver of the wrong type fails here with ClassCastException.
                return new WidgetConfigLoader((TimerNotificationScheduler) this.input, (SessionIdentity) argument, completion, 1);
            case 2:
                // As in case 0, body 2 needs the scope to launch child jobs in, so the scope is
                // stored as input.
                WidgetConfigLoader loader2 = new WidgetConfigLoader((WidgetConfigController) argument, completion, 2);
                loader2.input = object;
                return loader2;
            case 3:
                return new WidgetConfigLoader((SessionLease) this.input, (WidgetTaskDetailConfigActivity) argument, completion, 3);
            case 4:
                return new WidgetConfigLoader((SessionLease) this.input, (WidgetTaskProgressTrendConfigActivity) argument, completion, 4);
            case 5:
                return new WidgetConfigLoader((WidgetActionPayload) this.input, (RebootState) argument, completion, 5);
            default:
                // Any index outside 0 to 5 lands here, and the copy is pinned to index 6.
                return new WidgetConfigLoader((SessionLease) this.input, (WidgetTaskWeeklyCheckInConfigActivity) argument, completion, 6);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.stateIndex;
        UnitValue unit = UnitValue.INSTANCE;
        // object is the scope and object2 is the completion; both casts fail at once if a caller
        // passes something else.
        CoroutineScope scope = (CoroutineScope) object;
        Continuation completion = (Continuation) object2;
        switch (index) {
            case 0:
                // Bodies 0, 1 and 5 hand back invokeSuspend's value: a Map, a Boolean or a
                // WidgetSubscriptionValue. The other bodies drop that value and return Unit.
                return ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
            case 2:
                ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
            default:
                ((WidgetConfigLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int index = this.stateIndex;
        // Shared empty Iterable. It serves as the goal list when the lease has no identity, and as
        // the task list of a completed or paused goal.
        Iterable emptyList = EmptyList.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object argument = this.arg;
        switch (index) {
            case 0: {
                CoroutineScope scope0 = (CoroutineScope) this.input;
                // Every body first passes the resume value to throwIfFailed before doing any other
                // work.
                CommonUtils5.throwIfFailed(object);
                CalendarData calendarData0 = ((CalendarViewModel) argument).calendarData;
                Map dayCells0 = (Map) calendarData0.dayCells.getValue();
                // ensureActive throws CancellationException once the scope's job is no longer
                // active, so a cancelled scope stops before the next read. Only the goalMarkers
                // map is returned.
                kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope0);
                Map weekNumbers0 = (Map) calendarData0.weekNumbers.getValue();
                kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope0);
                Map dayStates0 = (Map) calendarData0.dayStates.getValue();
                kotlinx.coroutines.CoroutineScopeKt.ensureActive(scope0);
                return (Map) calendarData0.goalMarkers.getValue();
            }
            case 1:
                CommonUtils5.throwIfFailed(object);
                // The result is true only when clearScheduledNotificationsOnDispatcher reports
                // ApplyOutcome.Applied; any other outcome yields false.
                return ((TimerNotificationScheduler) this.input).clearScheduledNotificationsOnDispatcher((SessionIdentity) argument) == ApplyOutcome.Applied;
            case 2: {
                CoroutineScope scope2 = (CoroutineScope) this.input;
                CommonUtils5.throwIfFailed(object);
                WidgetConfigController controller2 = (WidgetConfigController) argument;
                // Two children, variants 0 and 1 of WidgetRefreshLambda, start in scope2 with the
                // default start mode and no extra context. The body returns Unit at once without
                // waiting for them, and they remain children of that scope.
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshLambda(controller2, null, 0));
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshLambda(controller2, null, 1));
                return unit;
            }
            case 3: {
                WidgetTaskDetailConfigActivity activity3 = (WidgetTaskDetailConfigActivity) argument;
                CommonUtils5.throwIfFailed(object);
                // The date is read once, so every goal in this pass is checked by isPaused against
                // the same day.
                LocalDate today3 = LocalDate.now();
                SessionLease lease3 = (SessionLease) this.input;
                SessionIdentity identity3 = lease3.getIdentity();
                Iterable goalDetails3;
                // With no identity, the goal list is empty but the body still goes on to the lease
                // check. A valid lease therefore ends up showing the empty state instead of
                // returning early.
                if (identity3 == null) {
                    goalDetails3 = emptyList;
                } else {
                    int i1 = WidgetTaskDetailConfigActivity.RESULT_CANCELED;
                    WidgetTaskDetailViewModel viewModel3 = activity3.getViewModel();
                    SessionIdentityProvider bindable0 = viewModel3.sessionBinding;
                    // Goals are loaded only while the view model's session binding reports this
                    // same identity. The identity is compared again after the load, so a load that
                    // finishes after the identity changed is discarded.
                    if (Intrinsics.areEqual(bindable0.currentIdentity(), identity3)) {
                        GoalListResult result0 = viewModel3.repository.load(identity3);
                        // Any GoalListResult other than GoalListLoaded counts as no data.
                        GoalListLoaded success0 = result0 instanceof GoalListLoaded ? (GoalListLoaded) result0 : null;
                        if (success0 != null) {
                            goalDetails3 = (List) success0.goals;
                            if (goalDetails3 == null || !Intrinsics.areEqual(bindable0.currentIdentity(), identity3)) {
                                goalDetails3 = null;
                            }
                        } else {
                            goalDetails3 = null;
                        }
                    } else {
                        goalDetails3 = null;
                    }
                    // An identity mismatch, a failed load or null goals all end the body here,
                    // before loaded is set or any view changes.
                    if (goalDetails3 == null) {
                        return unit;
                    }
                }
                int i2 = WidgetTaskDetailConfigActivity.RESULT_CANCELED;
                // Nothing is applied for a lease that the controller no longer accepts; the body
                // still returns Unit.
                if (activity3.getController().isLeaseValid(lease3)) {
                    // One WidgetTaskDetailGroup is built per goal, in the order the repository
                    // returned the goals.
                    ArrayList arrayList1 = new ArrayList(CollectionSizes.sizeOrDefault(goalDetails3, 10));
                    for (GoalDetail goalDetail0 : (Iterable<GoalDetail>) goalDetails3) {
                        Goal goal = goalDetail0.goal;
                        UUID id = goal.getId();
                        Resources resources = activity3.getResources();
                        resources.getClass();
                        String goalTitle = goal.getTitle();
                        // A null or zero-length title falls back to the R.string.unnamed resource;
                        // task titles below follow the same rule.
                        if (goalTitle == null || goalTitle.length() == 0) {
                            goalTitle = resources.getString(R.string.unnamed);
                            goalTitle.getClass();
                        }
                        GoalThemeColor themeColor = goal.getThemeColor();
                        // The goal's theme colour as a boxed ARGB int, or null when the goal has
                        // none.
                        Integer valueOf = themeColor != null ? Integer.valueOf(themeColor.getArgb()) : null;
                        // A goal that is completed, or paused on today's date, keeps its group but
                        // gets an empty task list. For example, a paused goal with three open root
                        // tasks yields a group with zero entries.
                        boolean isCompletedOrPaused = goalDetail0.isCompleted() || goalDetail0.isPaused(today3);
                        Iterable iterable0;
                        if (isCompletedOrPaused) {
                            iterable0 = emptyList;
                        } else {
                            Iterable iterable = goalDetail0.getRootTasks();
                            ArrayList filtered0 = new ArrayList();
                            iterable0 = filtered0;
                            for (Object obj : iterable) {
                                DetailTaskTree tree = (DetailTaskTree) obj;
                                // Only tasks that are neither done nor quit can be
                                // chosen.
                                if (!tree.isDone() && !tree.isQuit()) {
                                    filtered0.add(obj);
                                }
                            }
                        }
                        // Only root tasks are listed, and each becomes a WidgetTaskDetailFacts
                        // holding its display title and id.
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable0, 10));
                        for (DetailTaskTree detailTaskTree : (Iterable<DetailTaskTree>) iterable0) {
                            UUID id2 = detailTaskTree.task.getId();
                            Resources resources2 = activity3.getResources();
                            resources2.getClass();
                            String taskTitle = detailTaskTree.task.getTitle();
                            if (taskTitle == null || taskTitle.length() == 0) {
                                taskTitle = resources2.getString(R.string.unnamed);
                                taskTitle.getClass();
                            }
                            arrayList2.add(new WidgetTaskDetailFacts(taskTitle, id2));
                        }
                        arrayList1.add(new WidgetTaskDetailGroup(id, goalTitle, valueOf, arrayList2));
                    }
                    // buildTaskSelection takes the groups and the currently stored task id. It
                    // returns the groups for the adapter, the selected id to keep, and a
                    // groupsEmpty flag.
                    WidgetTaskDetailConfigListState state0 = AppUtils.buildTaskSelection(arrayList1, (UUID) activity3.getViewModel().selectedTaskId.getValue());
                    UUID selectedId0 = state0.selectedTaskId;
                    boolean hasNoGroups0 = state0.groupsEmpty;
                    // In this body, configurations and view visibility are updated before the
                    // selection is compared, so they change even on the path that only rewrites
                    // selectedTaskId.
                    activity3.configurations = arrayList1;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. When groupsEmpty is true,
                    // the tertiaryField text view shows and the quinaryField list hides; otherwise
                    // the reverse. An unset binding throws through
                    // throwUninitializedPropertyAccessException.
                    ComponentContainerHelper binding0 = activity3.binding;
                    if (binding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding0.tertiaryField).setVisibility(hasNoGroups0 ? 0 : 8);
                    ComponentContainerHelper binding1 = activity3.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding1.quinaryField).setVisibility(hasNoGroups0 ? 8 : 0);
                    // loaded is set before the selection check, so it is true on both exits below.
                    activity3.loaded = true;
                    // If the computed selection differs from the stored one, only selectedTaskId
                    // is written. The body then returns without submitting the list or refreshing
                    // the button.
                    if (!Intrinsics.areEqual(activity3.getViewModel().selectedTaskId.getValue(), selectedId0)) {
                        activity3.getViewModel().selectedTaskId.setValue(selectedId0);
                        return unit;
                    }
                    BaseListAdapter adapter3 = activity3.adapter;
                    if (adapter3 != null) {
                        // updateButtonState is called right after the groups are handed to the
                        // adapter. An adapter that was never set throws instead.
                        adapter3.submitList(state0.groups);
                        activity3.updateButtonState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return unit;
            }
            // Progress trend screen: the same load, lease and grouping steps as body 3. Each task
            // item also records whether the task has quantityInfo, and the selection comes from
            // buildTrendSelection.
            case 4: {
                WidgetTaskProgressTrendConfigActivity activity4 = (WidgetTaskProgressTrendConfigActivity) argument;
                CommonUtils5.throwIfFailed(object);
                LocalDate today4 = LocalDate.now();
                SessionLease lease4 = (SessionLease) this.input;
                SessionIdentity identity4 = lease4.getIdentity();
                Iterable goalDetails4;
                if (identity4 == null) {
                    goalDetails4 = emptyList;
                } else {
                    int i3 = WidgetTaskProgressTrendConfigActivity.RESULT_CANCELED;
                    WidgetTaskProgressTrendViewModel viewModel5 = activity4.getViewModel();
                    SessionIdentityProvider bindable1 = viewModel5.sessionBinding;
                    if (Intrinsics.areEqual(bindable1.currentIdentity(), identity4)) {
                        GoalListResult result1 = viewModel5.repository.load(identity4);
                        GoalListLoaded success1 = result1 instanceof GoalListLoaded ? (GoalListLoaded) result1 : null;
                        if (success1 != null) {
                            goalDetails4 = (List) success1.goals;
                            if (goalDetails4 == null || !Intrinsics.areEqual(bindable1.currentIdentity(), identity4)) {
                                goalDetails4 = null;
                            }
                        } else {
                            goalDetails4 = null;
                        }
                    } else {
                        goalDetails4 = null;
                    }
                    if (goalDetails4 == null) {
                        return unit;
                    }
                }
                int i4 = WidgetTaskProgressTrendConfigActivity.RESULT_CANCELED;
                if (activity4.getController().isLeaseValid(lease4)) {
                    int size0 = CollectionSizes.sizeOrDefault(goalDetails4, 10);
                    ArrayList groups0 = new ArrayList(size0);
                    for (GoalDetail goalDetail1 : (Iterable<GoalDetail>) goalDetails4) {
                        Goal goal2 = goalDetail1.goal;
                        UUID id5 = goal2.getId();
                        Resources resources5 = activity4.getResources();
                        resources5.getClass();
                        String goalTitle2 = goal2.getTitle();
                        if (goalTitle2 == null || goalTitle2.length() == 0) {
                            goalTitle2 = resources5.getString(R.string.unnamed);
                            goalTitle2.getClass();
                        }
                        GoalThemeColor color5 = goal2.getThemeColor();
                        Integer themeColor0 = color5 != null ? Integer.valueOf(color5.getArgb()) : null;
                        boolean isCompletedOrPaused1 = goalDetail1.isCompleted() || goalDetail1.isPaused(today4);
                        Iterable iterable2;
                        if (isCompletedOrPaused1) {
                            iterable2 = emptyList;
                        } else {
                            Iterable iterable3 = goalDetail1.getRootTasks();
                            ArrayList filtered1 = new ArrayList();
                            iterable2 = filtered1;
                            for (Object obj2 : iterable3) {
                                DetailTaskTree tree1 = (DetailTaskTree) obj2;
                                if (!tree1.isDone() && !tree1.isQuit()) {
                                    filtered1.add(obj2);
                                }
                            }
                        }
                        ArrayList memberCollection0 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                        for (DetailTaskTree detailTaskTree1 : (Iterable<DetailTaskTree>) iterable2) {
                            UUID taskId5 = detailTaskTree1.task.getId();
                            Resources resources6 = activity4.getResources();
                            resources6.getClass();
                            String taskTitle1 = detailTaskTree1.task.getTitle();
                            if (taskTitle1 == null || taskTitle1.length() == 0) {
                                taskTitle1 = resources6.getString(R.string.unnamed);
                                taskTitle1.getClass();
                            }
                            // The third argument is true when quantityInfo is non-null and false
                            // when it is null.
                            memberCollection0.add(new TaskProgressTrendItem(taskId5, taskTitle1, detailTaskTree1.quantityInfo != null));
                        }
                        groups0.add(new TaskProgressTrendFacts(id5, goalTitle2, themeColor0, memberCollection0));
                    }
                    // configurations is stored before the selection is built. Here, unlike body 3,
                    // visibility is touched only on the matching-selection path below.
                    activity4.configurations = groups0;
                    WidgetTaskProgressTrendConfigListState state2 = TrendSelectionUtils.buildTrendSelection(groups0, (UUID) activity4.getViewModel().selectedTaskId.getValue());
                    boolean hasNoItems0 = state2.hasNoGroups;
                    UUID selectedId1 = state2.selectedTaskId;
                    // loaded is set before the comparison, so both branches leave it true.
                    activity4.loaded = true;
                    // A match updates the empty-state views, submits the groups and refreshes the
                    // button. A mismatch only writes the new selectedTaskId and leaves the views
                    // as they were.
                    if (Intrinsics.areEqual(activity4.getViewModel().selectedTaskId.getValue(), selectedId1)) {
                        // 0 shows a view and 8 hides it. When hasNoGroups is true, the
                        // tertiaryField text view is shown and the list is hidden; otherwise the
                        // reverse.
                        ComponentContainerHelper binding2 = activity4.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding2.tertiaryField).setVisibility(hasNoItems0 ? 0 : 8);
                        ComponentContainerHelper binding3 = activity4.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding3.quinaryField).setVisibility(hasNoItems0 ? 8 : 0);
                        BaseListAdapter adapter4 = activity4.adapter;
                        if (adapter4 != null) {
                            adapter4.submitList(state2.groups);
                            activity4.updateButtonState();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        activity4.getViewModel().selectedTaskId.setValue(selectedId1);
                    }
                }
                return unit;
            }
            case 5: {
                CommonUtils5.throwIfFailed(object);
                String ownerUserId0 = ((WidgetActionPayload) this.input).ownerUserId;
                // The stored value is cast to ProSubscription, and a null value is treated below
                // as no subscription.
                Object sessionRequest0 = ((RebootState) argument).lazySession.get();
                UUID id6 = TimerStatusUtils.NIL_UUID;
                ProSubscription request0 = (ProSubscription) sessionRequest0;
                // isPro is true only when a subscription is present and available, while cacheMode
                // depends only on presence. A present but unavailable subscription gives isPro
                // false with CacheMode.Cached; an absent one gives false with ConservativeNonPro.
                boolean isPro = request0 != null && request0.getAvailable();
                CacheMode cacheMode0 = request0 != null ? CacheMode.Cached : CacheMode.ConservativeNonPro;
                // The owner id is copied from the payload unchanged into the subscription state.
                return new WidgetSubscriptionValue(new WidgetSubscriptionState(ownerUserId0, isPro, cacheMode0));
            }
            default: {
                // Weekly check-in screen: the same steps as body 4, but with GroupMember items
                // that also carry isEnabled, and a selection from groupMembersByUuid.
                WidgetTaskWeeklyCheckInConfigActivity activity6 = (WidgetTaskWeeklyCheckInConfigActivity) argument;
                CommonUtils5.throwIfFailed(object);
                LocalDate today6 = LocalDate.now();
                SessionLease lease6 = (SessionLease) this.input;
                SessionIdentity identity6 = lease6.getIdentity();
                Iterable goalDetails6;
                if (identity6 == null) {
                    goalDetails6 = emptyList;
                } else {
                    int i6 = WidgetTaskWeeklyCheckInConfigActivity.RESULT_CANCELED;
                    WidgetTaskWeeklyCheckInViewModel viewModel6 = activity6.getViewModel();
                    SessionIdentityProvider bindable2 = viewModel6.sessionBinding;
                    // As in body 3, the identity must match both before and after the load, or the
                    // result is dropped.
                    if (Intrinsics.areEqual(bindable2.currentIdentity(), identity6)) {
                        GoalListResult result2 = viewModel6.repository.load(identity6);
                        GoalListLoaded success2 = result2 instanceof GoalListLoaded ? (GoalListLoaded) result2 : null;
                        if (success2 != null) {
                            goalDetails6 = (List) success2.goals;
                            if (goalDetails6 == null || !Intrinsics.areEqual(bindable2.currentIdentity(), identity6)) {
                                goalDetails6 = null;
                            }
                        } else {
                            goalDetails6 = null;
                        }
                    } else {
                        goalDetails6 = null;
                    }
                    // Any missing result stops the body here, before loaded is set or the view
                    // changes.
                    if (goalDetails6 == null) {
                        return unit;
                    }
                }
                int i7 = WidgetTaskWeeklyCheckInConfigActivity.RESULT_CANCELED;
                // An invalid lease skips every update, and the body simply returns Unit.
                if (activity6.getController().isLeaseValid(lease6)) {
                    int size = CollectionSizes.sizeOrDefault(goalDetails6, 10);
                    ArrayList groups1 = new ArrayList(size);
                    for (GoalDetail goalDetail : (Iterable<GoalDetail>) goalDetails6) {
                        Goal goal0 = goalDetail.goal;
                        UUID id0 = goal0.getId();
                        Resources resources0 = activity6.getResources();
                        resources0.getClass();
                        String goalTitle0 = goal0.getTitle();
                        if (goalTitle0 == null || goalTitle0.length() == 0) {
                            goalTitle0 = resources0.getString(R.string.unnamed);
                            goalTitle0.getClass();
                        }
                        GoalThemeColor color0 = goal0.getThemeColor();
                        Integer themeColor1 = color0 != null ? Integer.valueOf(color0.getArgb()) : null;
                        boolean isCompletedOrPaused = goalDetail.isCompleted() || goalDetail.isPaused(today6);
                        Iterable iterable4;
                        if (isCompletedOrPaused) {
                            iterable4 = emptyList;
                        } else {
                            Iterable iterable0 = goalDetail.getRootTasks();
                            ArrayList filtered2 = new ArrayList();
                            iterable4 = filtered2;
                            for (Object obj0 : iterable0) {
                                DetailTaskTree tree = (DetailTaskTree) obj0;
                                if (!tree.isDone() && !tree.isQuit()) {
                                    filtered2.add(obj0);
                                }
                            }
                        }
                        ArrayList collection1 = new ArrayList(CollectionSizes.sizeOrDefault(iterable4, 10));
                        for (DetailTaskTree detailTaskTree : (Iterable<DetailTaskTree>) iterable4) {
                            UUID taskId0 = detailTaskTree.task.getId();
                            Resources resources3 = activity6.getResources();
                            resources3.getClass();
                            String taskTitle2 = detailTaskTree.task.getTitle();
                            if (taskTitle2 == null || taskTitle2.length() == 0) {
                                taskTitle2 = resources3.getString(R.string.unnamed);
                                taskTitle2.getClass();
                            }
                            // GroupMember records the task id, the display title, whether the task
                            // is enabled, and whether quantityInfo is present.
                            collection1.add(new GroupMember(taskId0, taskTitle2, detailTaskTree.isEnabled(), detailTaskTree.quantityInfo != null));
                        }
                        groups1.add(new GroupWithMembers(id0, goalTitle0, themeColor1, collection1));
                    }
                    activity6.configurations = groups1;
                    // groupMembersByUuid reconciles the groups with the stored selected task id.
                    // It returns the groups to show, the id to keep, and a hasNoGroups flag.
                    UserGroups state1 = ViewDragCallback.groupMembersByUuid(groups1, (UUID) activity6.getViewModel().selectedTaskId.getValue());
                    boolean hasNoItems2 = state1.hasNoGroups;
                    UUID selectedId2 = state1.selectedTaskId;
                    activity6.loaded = true;
                    // When the stored selection already matches, the view is refreshed. Otherwise
                    // only selectedTaskId changes and the views keep their previous state.
                    if (Intrinsics.areEqual(activity6.getViewModel().selectedTaskId.getValue(), selectedId2)) {
                        // 0 shows a view and 8 hides it. When hasNoGroups is true, the
                        // tertiaryField text view shows and the quinaryField list hides; an unset
                        // binding or adapter throws.
                        ComponentContainerHelper binding4 = activity6.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding4.tertiaryField).setVisibility(hasNoItems2 ? 0 : 8);
                        ComponentContainerHelper binding5 = activity6.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding5.quinaryField).setVisibility(hasNoItems2 ? 8 : 0);
                        BaseListAdapter adapter7 = activity6.adapter;
                        if (adapter7 != null) {
                            adapter7.submitList(state1.groups);
                            activity6.updateButtonState();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        activity6.getViewModel().selectedTaskId.setValue(selectedId2);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Leaves input null; create fills it with the scope for bodies 0 and 2, the only bodies built
     * this way.
     */
    public WidgetConfigLoader(Object arg, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.arg = arg;
    }
}

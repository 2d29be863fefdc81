/*
 * Thirty suspend-lambda bodies share one class, and parameter0 (0 to 28, with 29 and any other
 * value in the last branch) chooses which one runs. Callers use invoke, which calls create to
 * build a fresh instance of the same variant bound to the call's argument and completion, then
 * runs invokeSuspend once with Unit. parameter2 always holds an object captured at construction.
 * parameter1 holds either a second captured object or, for single-capture variants, the invocation
 * argument (usually a CoroutineScope). Bodies range from launching pairs of child coroutines for a
 * screen, through LiveData observer changes, datastore migration checks and payment calls, to
 * resolving task move reservations under locks. Every throwable leaves invokeSuspend unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.alipay.sdk.app.PayTask;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

import unnamed.UiEventCoroutineTypes.AttemptRegistry;
import unnamed.UiEventCoroutineTypes.CasesHolder;
import unnamed.UiEventCoroutineTypes.ClaimedState;
import unnamed.UiEventCoroutineTypes.ClaimedWithReservation;
import unnamed.UiEventCoroutineTypes.ClearedState;
import unnamed.UiEventCoroutineTypes.ComponentContainerHelper;
import unnamed.UiEventCoroutineTypes.ErrorState;
import unnamed.UiEventCoroutineTypes.Outcome;
import unnamed.UiEventCoroutineTypes.PendingState;
import unnamed.UiEventCoroutineTypes.Receipt;
import unnamed.UiEventCoroutineTypes.ReleasedState;
import unnamed.UiEventCoroutineTypes.ReservationEntry;
import unnamed.UiEventCoroutineTypes.ReservationState;
import unnamed.UiEventCoroutineTypes.RouteGateway;
import unnamed.UiEventCoroutineTypes.TaskActionAttempt;
import unnamed.UiEventCoroutineTypes.TaskActionStepResult;
import unnamed.UiEventCoroutineTypes.TaskGroup;

/**
 * Several suspend lambda bodies merged into one class; {@code parameter0} selects the body that runs.
 */
public final class UiEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant index. create copies it into every new instance, so the copy runs the same body.
     */
    public final int parameter0;
    /**
     * Not final because create assigns it after construction for single-capture variants. For
     * two-capture variants it is fixed by the constructor, and create ignores its argument.
     */
    public Object parameter1;
    /**
     * Captured object, passed unchanged from each instance to the copies that create builds.
     */
    public final Object parameter2;

    /**
     * Used by variants that capture two objects; the instance's parameter1 is already set, so
     * invocation ignores its argument.
     */
    public UiEventCoroutine(Object first, Object second, Continuation continuation, int variant) {
        // Arity 2 matches Function2: invoke receives the argument and the completion.
        super(2, continuation);
        parameter0 = variant;
        parameter1 = first;
        parameter2 = second;
    }

    /**
     * Used by variants that capture one object; parameter1 stays null until create stores the
     * invocation argument in the copy.
     */
    public UiEventCoroutine(Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        parameter0 = variant;
        parameter2 = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int variant = parameter0;
        Object captured = this.parameter2;
        switch (variant) {
            case 0: {
                UiEventCoroutine coroutine = new UiEventCoroutine((AddGoalReviewActivity) captured, completion, 0);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 1:
                // The value argument is not used: both objects come from this instance's fields.
                return new UiEventCoroutine((androidx.fragment.app.Fragment) parameter1, (DetailTaskTree) captured, completion, 1);
            case 2: {
                UiEventCoroutine coroutine = new UiEventCoroutine((CreateEditGoalActivity) captured, completion, 2);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 3: {
                UiEventCoroutine coroutine = new UiEventCoroutine((CreateEditQuantityLogActivity) captured, completion, 3);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 4: {
                UiEventCoroutine coroutine = new UiEventCoroutine((CreateEditTaskActivity) captured, completion, 4);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 5: {
                UiEventCoroutine coroutine = new UiEventCoroutine((ResolutionController) captured, completion, 5);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 6: {
                UiEventCoroutine coroutine = new UiEventCoroutine((CreateEditTimeLogActivity) captured, completion, 6);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 7: {
                UiEventCoroutine coroutine = new UiEventCoroutine((CreateGoalBasicInfoActivity) captured, completion, 7);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 8: {
                UiEventCoroutine coroutine = new UiEventCoroutine((IndexedBase) captured, completion, 8);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 9: {
                UiEventCoroutine coroutine = new UiEventCoroutine((ProfilingDialogFragment) captured, completion, 9);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 10:
                return new UiEventCoroutine((androidx.lifecycle.MutableLiveData) parameter1, (androidx.lifecycle.Observer) captured, completion, 10);
            case 11:
                return new UiEventCoroutine((androidx.lifecycle.MutableLiveData) parameter1, (ValueListener) captured, completion, 11);
            case 12:
                return new UiEventCoroutine((GoalDetailsViewModel) parameter1, (GoalDetailsWork) captured, completion, 12);
            case 13:
                return new UiEventCoroutine((GoalsFragment) parameter1, (UUID) captured, completion, 13);
            case 14: {
                UiEventCoroutine coroutine = new UiEventCoroutine((ActionDispatcher) captured, completion, 14);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 15: {
                UiEventCoroutine coroutine = new UiEventCoroutine((LifecycleCoroutineScopeImpl) captured, completion, 15);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 16:
                return new UiEventCoroutine((TaskQuantityDataDialogFragment) parameter1, (DetailTaskTree) captured, completion, 16);
            case 17: {
                UiEventCoroutine coroutine = new UiEventCoroutine((MeasurementClient) captured, completion, 17);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 18:
                return new UiEventCoroutine((CredentialSession) parameter1, (AccountState3) captured, completion, 18);
            case 19: {
                UiEventCoroutine coroutine = new UiEventCoroutine((NotificationPermissionsActivity) captured, completion, 19);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 20:
                return new UiEventCoroutine((ValidationRule) parameter1, (ValidationArgs) captured, completion, 20);
            case 21: {
                UiEventCoroutine coroutine = new UiEventCoroutine((Function2) captured, completion, 21);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 22:
                return new UiEventCoroutine((StateCondition) parameter1, (ActionSink) captured, completion, 22);
            case 23:
                return new UiEventCoroutine((Activity) parameter1, (PermissionFlow) captured, completion, 23);
            case 24: {
                UiEventCoroutine coroutine = new UiEventCoroutine((Set) captured, completion, 24);
                coroutine.parameter1 = value;
                return coroutine;
            }
            case 25:
                return new UiEventCoroutine((ExecutorB) parameter1, (String) captured, completion, 25);
            case 26:
                return new UiEventCoroutine((TaskDetailDelegate) parameter1, (DetailTaskTree) captured, completion, 26);
            case 27:
                return new UiEventCoroutine((CreateTaskHost) parameter1, (UUID) captured, completion, 27);
            case 28:
                return new UiEventCoroutine((TaskMoveReservation) parameter1, (ComponentContainerHelper) captured, completion, 28);
            // Reached for variant 29 and for any parameter0 outside 0 to 28; the copy is always
            // given variant 29.
            default:
                return new UiEventCoroutine((ComponentContainerHelper) parameter1, (ReservationEntry) captured, completion, 29);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = parameter0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((UiEventCoroutine) create((PlanTier) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8:
                // Returns the Boolean computed by the variant 8 body, so the caller gets the
                // predicate result rather than Unit.
                return ((UiEventCoroutine) create((IndexedBase) value, (Continuation) completion)).invokeSuspend(unit);
            case 9: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                // Variant 17's body always throws, so control never reaches this statement.
                throw null;
            }
            case 18: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 21:
                return ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 22: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 23:
                return ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 24:
                return ((UiEventCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) value, (Continuation) completion)).invokeSuspend(unit);
            case 25:
                return ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 26: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 28:
                return ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            default: {
                ((UiEventCoroutine) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Covers every branch so any throwable, checked or not, goes through sneakyThrow at the
        // end.
        try {
            int variant = parameter0;
            // Shared defaults: accepted is the true result for variants 8 and 24, and handled is
            // the false result for variants 23 and 28. released and outcome stay null unless
            // variants 28 or 29 set them.
            boolean accepted = true;
            boolean handled = false;
            TaskMoveReservation released = null;
            Object outcome = null;
            switch (variant) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    AddGoalReviewActivity activity = (AddGoalReviewActivity) this.parameter2;
                    // launch returns at once, so the two loader variants run concurrently in the
                    // scope and this body finishes without waiting for them.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalReviewLoader(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalReviewLoader(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    CommonUtils5.throwIfFailed(result);
                    int flag = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                    Context context = ((androidx.fragment.app.Fragment) parameter1).requireContext();
                    UUID uuid = ((DetailTaskTree) this.parameter2).task.getId();
                    // LocalDate.now() uses the system default time zone, so the log opens for the
                    // device's current date.
                    LocalDate date = LocalDate.now();
                    AppHelpers.openQuantityLogForDate(context, date, uuid);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    CreateEditGoalActivity activity = (CreateEditGoalActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditGoalCoroutine(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditGoalCoroutine(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    CreateEditQuantityLogActivity activity = (CreateEditQuantityLogActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuantityLogCoroutine(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuantityLogCoroutine(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    CreateEditTaskActivity activity = (CreateEditTaskActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditTaskCoroutine(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditTaskCoroutine(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    PlanTier tier = (PlanTier) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    ResolutionController host = (ResolutionController) this.parameter2;
                    // The tier is stored before the state check, so the host keeps the latest
                    // value even when no event is sent.
                    host.tier = tier;
                    TaskEditor holder = host.editor;
                    EditorState state;
                    // State is read under the editor's lock, but dispatch happens after the lock
                    // is released. Only a ReadyState2 snapshot triggers the event.
                    synchronized (holder.getLock()) {
                        state = holder.getState();
                    }
                    if (state instanceof ReadyState2) {
                        host.dispatch(new PlanAvailabilityEvent2(tier));
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    CreateEditTimeLogActivity activity = (CreateEditTimeLogActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditTimeLogLambda(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateEditTimeLogLambda(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    CreateGoalBasicInfoActivity activity = (CreateGoalBasicInfoActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalBasicInfoObserver(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalBasicInfoObserver(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    CommonUtils5.throwIfFailed(result);
                    IndexedBase item = (IndexedBase) parameter1;
                    // True only for a DataPayload whose index is at most the captured item's
                    // index. With a captured index of 5, a DataPayload at 3 gives true, one at 7
                    // gives false, and any non-DataPayload gives false.
                    return !(item instanceof DataPayload) || item.index > ((IndexedBase) this.parameter2).index ? false : accepted;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    ProfilingDialogFragment resolver = (ProfilingDialogFragment) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPoller(resolver, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPoller(resolver, null, 1));
                    // Three poller variants start side by side; none of them is awaited here.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPoller(resolver, null, 2));
                    return UnitValue.INSTANCE;
                }
                case 10:
                    CommonUtils5.throwIfFailed(result);
                    ((androidx.lifecycle.MutableLiveData) parameter1).observeForever((androidx.lifecycle.Observer) this.parameter2);
                    return UnitValue.INSTANCE;
                case 11:
                    CommonUtils5.throwIfFailed(result);
                    ((androidx.lifecycle.MutableLiveData) parameter1).removeObserver((ValueListener) this.parameter2);
                    return UnitValue.INSTANCE;
                case 12:
                    CommonUtils5.throwIfFailed(result);
                    GoalDetailsViewModel.onWorkFinished((GoalDetailsViewModel) parameter1, (GoalDetailsWork) this.parameter2, new ActionMarker(MarkerHolder.INSTANCE));
                    return UnitValue.INSTANCE;
                case 13: {
                    CommonUtils5.throwIfFailed(result);
                    GoalScreenController controller = ((GoalsFragment) parameter1).getGoalsViewModel();
                    UUID goalId = (UUID) this.parameter2;
                    // A null goal id fails here with NullPointerException before anything is
                    // launched.
                    goalId.getClass();
                    // The action runs in the view model's own scope rather than the caller's
                    // scope, so it follows the view model's lifetime.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(controller), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(controller, goalId, null, 0));
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    CommonUtils5.throwIfFailed(result);
                    kotlin.coroutines.CoroutineContext context = ((CoroutineScope) parameter1).getCoroutineContext();
                    ActionDispatcher dispatcher = (ActionDispatcher) this.parameter2;
                    try {
                        // Lets the InterruptedException handler below compile.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCompletion completion = new BlockingCompletion();
                        // A context without a Job is rejected with IllegalStateException that
                        // names the context.
                        kotlinx.coroutines.Job parent = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
                        if (parent == null) {
                            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context)
                                    .toString());
                        }
                        // Registers the completion on the parent Job and keeps the returned handle
                        // so it can be disposed later.
                        completion.disposable = parent.invokeOnCompletion(true, true, completion);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingCompletion.stateUpdater;
                        while (true) {
                            // States 0, 2 and 3 all go on to run the dispatcher; any other state
                            // throws. A failed compare-and-set from 0 rereads the state and tries
                            // again.
                            int state = stateUpdater.get(completion);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    // illegalState always throws
                                    BlockingCompletion.illegalState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(completion, state, 0)) {
                                continue;
                            }
                            try {
                                dispatcher.invoke();
                                return UnitValue.INSTANCE;
                            } finally {
                                // In finally, so the completion is always closed out, whether
                                // invoke returns or throws.
                                completion.complete();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption surfaces as cancellation, with the InterruptedException
                        // kept as the cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 15: {
                    CommonUtils5.throwIfFailed(result);
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.parameter2;
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                    // DESTROYED is the only state ordered below INITIALIZED. Any live lifecycle
                    // gets the scope as an observer, and a destroyed one cancels the scope's job
                    // instead.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                        // With no Job in the context there is nothing to cancel, and the body
                        // simply returns.
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    CommonUtils5.throwIfFailed(result);
                    int flag = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                    Context context = ((TaskQuantityDataDialogFragment) parameter1).requireContext();
                    UUID uuid = ((DetailTaskTree) this.parameter2).task.getId();
                    LocalDate date = LocalDate.now();
                    AppHelpers.openQuantityLogForDate(context, date, uuid);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    CommonUtils5.throwIfFailed(result);
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    throw null;
                }
                case 18: {
                    CommonUtils5.throwIfFailed(result);
                    CredentialSession session = (CredentialSession) parameter1;
                    // The state is always cleared. The onCleared callback fires only when the
                    // captured account state is null.
                    CredentialSession.clearState(session, null);
                    if ((AccountState3) this.parameter2 == null) {
                        session.onCleared.invoke(kotlin.Unit.INSTANCE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    CoroutineScope scope = (CoroutineScope) parameter1;
                    CommonUtils5.throwIfFailed(result);
                    NotificationPermissionsActivity activity = (NotificationPermissionsActivity) this.parameter2;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPermissionsContinuation(activity, null, 0));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPermissionsContinuation(activity, null, 1));
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    CommonUtils5.throwIfFailed(result);
                    ValidationRule rule = (ValidationRule) parameter1;
                    ValidationArgs args = (ValidationArgs) this.parameter2;
                    String first = args.first;
                    String second = args.second;
                    String third = args.third;
                    // The first and third strings must be non-null, but the second is passed
                    // through as is. The validator's result must be a Boolean, or the cast fails.
                    first.getClass();
                    third.getClass();
                    return (Boolean) rule.validator.invoke(first, second, third);
                }
                case 21: {
                    CommonUtils5.throwIfFailed(result);
                    // The context must hold a CoroutineDispatcher as its interceptor. A missing element throws
                    // NullPointerException at getClass, and another type throws
                    // ClassCastException.
                    kotlin.coroutines.CoroutineContext.Element element = ((CoroutineScope) parameter1).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    element.getClass();
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) element;
                    // The deferred has no parent, so its completion is not tied to the caller's
                    // job.
                    kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
                    // UNDISPATCHED makes the child run in the current thread until its first
                    // suspension, before the wait below begins.
                    BuildersKt.launch(DefaultContextProvider.instance, dispatcher, CoroutineStart.UNDISPATCHED, new MultiCaseSuspendLambda(deferred, (Function2) this.parameter2, null, 5));
                    Object value;
                    // An interrupted blocking wait is retried. The first wait that finishes
                    // without interruption returns its value. If deferred is already done, the
                    // loop is skipped and the value comes from getCompleted.
                    while (!deferred.isCompleted()) {
                        try {
                            // Lets the InterruptedException handler below compile.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = RelaxUtils.runBlockingCoroutine(dispatcher, new SuspendStep(deferred, null, 15));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = deferred.getCompleted();
                    return value;
                }
                case 22:
                    CommonUtils5.throwIfFailed(result);
                    // The callback fires only when the condition holds at this moment; otherwise
                    // the body does nothing and returns Unit.
                    if (((StateCondition) parameter1).condition.isSatisfied()) {
                        ((ActionSink) this.parameter2).callback.invoke();
                    }
                    return UnitValue.INSTANCE;
                case 23: {
                    PermissionFlow flow = (PermissionFlow) this.parameter2;
                    CommonUtils5.throwIfFailed(result);
                    Activity activity = (Activity) parameter1;
                    RouteActivity routeActivity = (RouteActivity) activity;
                    // Acts only for an activity that is not finishing, not destroyed and at least
                    // RESUMED; otherwise the result stays false. A non-RouteActivity fails earlier
                    // with ClassCastException at the cast.
                    if (!routeActivity.isFinishing() && !routeActivity.isDestroyed() && routeActivity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                        // Without a current session, the result is whatever requiresAuth returns.
                        // With one, onDenied runs and the result stays false.
                        if (((SessionVisitorService) flow.navigatorProvider.invoke()).getSessionStore().getCurrentSession() == null) {
                            handled = routeActivity.requiresAuth();
                        } else {
                            flow.onDenied.invoke(activity);
                        }
                    }
                    return handled;
                }
                case 24: {
                    CommonUtils5.throwIfFailed(result);
                    Iterable keys = ((androidx.datastore.preferences.core.MutablePreferences) parameter1).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(keys, 10));
                    for (androidx.datastore.preferences.core.Preferences.Key key : (Iterable<androidx.datastore.preferences.core.Preferences.Key>) keys) {
                        names.add(key.getName());
                    }
                    Set expected = (Set) this.parameter2;
                    // MIGRATE_ALL_KEYS skips the check and yields true.
                    if (expected != androidx.datastore.preferences.SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS()) {
                        check: {
                            // True only when some expected key is missing from the stored names.
                            // For expected {a, b} and names {a}, b is absent and the result is
                            // true; for names {a, b, c} every key is found and the result is
                            // false. An empty expected set also gives false.
                            if (expected == null || !expected.isEmpty()) {
                                Iterator iterator = expected.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return accepted;
                            }
                        }
                        accepted = false;
                    }
                    return accepted;
                }
                case 25:
                    CommonUtils5.throwIfFailed(result);
                    // Runs the payment on the executor's activity with the captured string and
                    // returns payV2's result unchanged; the true argument is payV2's second
                    // parameter.
                    return new PayTask((RouteActivity) ((ExecutorB) parameter1).activity).payV2((String) this.parameter2, true);
                case 26: {
                    CommonUtils5.throwIfFailed(result);
                    int flag = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                    Context context = ((TaskDetailDelegate) parameter1).getContext();
                    UUID uuid = ((DetailTaskTree) this.parameter2).task.getId();
                    LocalDate date = LocalDate.now();
                    AppHelpers.openQuantityLogForDate(context, date, uuid);
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    CommonUtils5.throwIfFailed(result);
                    int flag = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                    // The context comes from the owner reached through the host's holder, not from
                    // the host itself.
                    Context context = ((CreateTaskHost) parameter1).holder.owner.requireContext();
                    UUID taskId = (UUID) this.parameter2;
                    LocalDate date = LocalDate.now();
                    AppHelpers.openQuantityLogForDate(context, date, taskId);
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    CommonUtils5.throwIfFailed(result);
                    TaskMoveReservation reservation = (TaskMoveReservation) parameter1;
                    String reservationId = reservation.reservationId;
                    String attemptToken = reservation.attemptToken;
                    MoveIntent intent = reservation.intent;
                    String kind = intent.kind;
                    SessionIdentity session = intent.session;
                    String token = intent.token;
                    // A blank attempt token skips the whole lookup and goes to
                    // throwIllegalArgument; no registry entry or reservation is touched.
                    if (!StringsKt.isBlank(attemptToken)) {
                        ComponentContainerHelper helper = (ComponentContainerHelper) this.parameter2;
                        // The receipt is made and handed to the gateway before the registry lock
                        // is taken, so that call happens outside the lock.
                        Receipt receipt = (Receipt) ((TaskGroup) helper.quartiaryField).invoke();
                        ((RouteGateway) helper.quinaryField).invoke(receipt);
                        AttemptRegistry registry = (AttemptRegistry) helper.primaryField;
                        TaskActionStepResult entry;
                        // The lookup and any removal happen under the registry lock, so concurrent
                        // confirmations see a consistent attempt map.
                        synchronized (registry.lock) {
                            Iterable attempts = ((LinkedHashMap) registry.attempts).values();
                            attempts.getClass();
                            Iterator iterator = attempts.iterator();
                            Object candidate;
                            TaskMoveReservation candidateReservation;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                candidateReservation = ((TaskActionAttempt) candidate).reservation;
                            } while (!ObjectEquality.equalsNullSafe(candidateReservation != null ? candidateReservation.reservationId : null, reservationId));
                            TaskActionAttempt attempt = (TaskActionAttempt) candidate;
                            // No matching attempt, or one without an intent, gives
                            // StaleConfirmation.
                            if (attempt == null) {
                                entry = new TaskActionStepResult(null, Outcome.StaleConfirmation, 1);
                            } else {
                                MoveIntent currentIntent = attempt.getIntent();
                                if (currentIntent == null) {
                                    entry = new TaskActionStepResult(null, Outcome.StaleConfirmation, 1);
                                } else {
                                    boolean sameIntent = kind.equals(currentIntent.kind) && attemptToken.equals(attempt.attemptToken) && session.equals(currentIntent.session)
                                            && token.equals(currentIntent.token) ? true : handled;
                                    // Only a Claimed attempt with the same intent is consumed: it
                                    // is removed by its source key, and its captured result is
                                    // reported. Any other combination reports Conflict and leaves
                                    // the registry unchanged.
                                    if (attempt.state == ClaimState.Claimed && sameIntent) {
                                        ((LinkedHashMap) registry.attempts).remove(attempt.source.getKey());
                                        entry = new TaskActionStepResult(((CasesHolder) registry.casesHolder).capturedAt(receipt), null, 2);
                                    } else {
                                        entry = new TaskActionStepResult(null, Outcome.Conflict, 1);
                                    }
                                }
                            }
                        }
                        ((RouteGateway) helper.senaryField).invoke(entry);
                        CasesHolder holder = (CasesHolder) helper.secondaryField;
                        TaskMoveReservation current = (TaskMoveReservation) parameter1;
                        // Rereads the same reservation and null-checks it before removing it by
                        // intent and token; the removal's return value becomes this variant's
                        // result.
                        current.getClass();
                        outcome = holder.removeReservation(current.intent, current.attemptToken);
                    } else {
                        CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    }
                    return outcome;
                }
                default: {
                    CommonUtils5.throwIfFailed(result);
                    ComponentContainerHelper helper = (ComponentContainerHelper) parameter1;
                    ReservationEntry entry = (ReservationEntry) this.parameter2;
                    // The receipt goes to the gateway before the holder's lock is taken.
                    Receipt receipt = (Receipt) ((TaskGroup) helper.quartiaryField).invoke();
                    ((RouteGateway) helper.quinaryField).invoke(receipt);
                    CasesHolder holder = (CasesHolder) helper.secondaryField;
                    entry.getClass();
                    // State changes for the entry happen under the holder's first lock.
                    synchronized (holder.first) {
                        ReservationState state = entry.state;
                        // Pending becomes Released with nothing else removed.
                        if (ObjectEquality.equalsNullSafe(state, PendingState.INSTANCE)) {
                            entry.state = ReleasedState.INSTANCE;
                        } else if (state instanceof ClaimedWithReservation) {
                            entry.state = ClearedState.INSTANCE;
                            ((LinkedHashMap) holder.third).remove(entry.key.routeGeneration, entry);
                            released = ((ClaimedWithReservation) state).reservation;
                            outcome = released;
                        } else if (!ObjectEquality.equalsNullSafe(state, ReleasedState.INSTANCE) && !ObjectEquality.equalsNullSafe(state, ClearedState.INSTANCE)
                                && !(state instanceof ClaimedState) && !(state instanceof ErrorState)) {
                            throw new ErrorContextException(false);
                        }
                    }
                    // outcome is set only in the ClaimedWithReservation branch, and only when its
                    // reservation is non-null. The tasks are then removed with the reservation and
                    // receipt, outside the lock.
                    if (outcome != null) {
                        helper.removeTasks(released, receipt);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Every failure, CancellationException included, propagates as the original throwable
            // without a wrapper.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}

/*
 * Acts as one single-argument callable that the rest of the app binds to different receivers,
 * where the integer kind picks one of thirty behaviours. Some kinds map server error codes to
 * string resource ids. Others turn database entities into serializable records with string ids, or
 * forward a value to a method on the receiver and return unit. A few start suspend work and pass
 * on the continuation they receive. Kind 16 builds a set of guarded callbacks for a goal card
 * action. The nested lambda types carry these guards, which pass each callback on only while the
 * list view is active and the request is current.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import com.fenlania.relax.R;
import com.fenlania.relax.data.db.entity.TaskActionLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskLoopInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskNoteEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskTimeLogEntity$Serializable;
import com.fenlania.relax.data.network.SubscriptionApiPort;

import java.time.LocalDate;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import unnamed.ReceiverDispatchTypes.ClickHandler;
import unnamed.ReceiverDispatchTypes.TaskDetailsDialogFragment;
import unnamed.ReceiverDispatchTypes.TimerNotifier;
import unnamed.ReceiverDispatchTypes.SuspendBlock;
import unnamed.ReceiverDispatchTypes.TaskItemController;
import unnamed.ReceiverDispatchTypes.TaskItemOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to a method of the bound receiver; {@link #kind} selects
 * which method is called.
 */
public final class ReceiverDispatch
        extends NoReceiverFunctionReference
        implements ResultMapper {

    /**
     * Fixed for the instance's lifetime; every invoke switches on it, and an unknown value falls
     * through to the timer-failure branch.
     */
    public final int kind;

    public ReceiverDispatch(
        int arity,
        Object receiver,
        Class owner,
        String name,
        String signature,
        int flags,
        int kind
    ) {
        // The superclass takes flags before owner and receiver, an order that differs from this
        // constructor's parameters.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /** Dispatches one lambda argument to the bound receiver-specific method. */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Maps a verification-code error to a message resource. Equality is null-safe, so a
            // null or unknown code keeps the general message; "VERIFY_CODE_REACH_FEQ_LIMIT" picks
            // the frequency-limit message.
            case 0: {
                String code = (String) arg;
                int messageRes = R.string.error_get_verification_code_general;
                if (ObjectEquality.equalsNullSafe(code, "VERIFY_CODE_REACH_FEQ_LIMIT")) {
                    messageRes = R.string.error_get_verification_code_reach_feq_limit;
                } else if (ObjectEquality.equalsNullSafe(code, "VERIFY_CODE_REACH_DAY_LIMIT")) {
                    messageRes = R.string.error_get_verification_code_reach_day_limit;
                }
                return messageRes;
            }
            // The continuation is passed straight through, so the returned object is either the
            // result or the coroutine suspension marker.
            case 1: {
                Continuation $completion = (Continuation) arg;
                return ((SessionPublisher) this.receiver).retrySessionCheck($completion);
            }
            // Runs the session check through the guard's executor instead of calling it directly,
            // so the guard controls when the retry runs.
            case 2: {
                Continuation $completion = (Continuation) arg;
                AppContainer container = (AppContainer) this.receiver;
                // The guard comes from the provider on every call, not from a cached field.
                VisitorTransferModule guard = (VisitorTransferModule) container.sessionGuardProvider.invoke();
                SessionPublisher publisher = container.sessionPublisher;
                // A new kind-1 dispatch bound to the container's publisher, which is the same
                // callable that case 1 handles.
                ReceiverDispatch retry = new ReceiverDispatch(
                        1,
                        publisher,
                        SessionPublisher.class,
                        "retrySessionCheck",
                        "retrySessionCheck(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        1
                );
                return ((GuardedExecutor) guard.executor.getValue()).execute(retry, $completion);
            }
            // Maps a sign-in error code to a message resource; a null or unrecognised code gives
            // the general sign-in message.
            case 3: {
                String code = (String) arg;
                int messageRes;
                // The null check is needed because a switch on a null String throws.
                if (code == null) {
                    messageRes = R.string.error_sign_in_general;
                } else {
                    switch (code) {
                        case "USER_NOT_EXISTS":
                            messageRes = R.string.error_sign_in_user_not_exists;
                            break;
                        case "TOO_MANY_FAILS":
                            messageRes = R.string.error_sign_in_too_many_fails;
                            break;
                        case "PASSWORD_ERROR":
                            messageRes = R.string.error_sign_in_password_error;
                            break;
                        default:
                            messageRes = R.string.error_sign_in_general;
                    }
                }
                return messageRes;
            }
            // Maps a sign-up error code the same way: "USER_EXISTED" gives the user-existed
            // message, and null or any other value gives the general one.
            case 4: {
                String code = (String) arg;
                int messageRes;
                if (code == null) {
                    messageRes = R.string.error_sign_up_general;
                } else {
                    switch (code) {
                        case "VERIFY_CODE_ERROR":
                            messageRes = R.string.error_sign_up_verification_code_error;
                            break;
                        case "PASSWORD_INVALID":
                            messageRes = R.string.error_sign_up_password_invalid;
                            break;
                        case "USER_EXISTED":
                            messageRes = R.string.error_sign_up_user_existed;
                            break;
                        default:
                            messageRes = R.string.error_sign_up_general;
                    }
                }
                return messageRes;
            }
            // Handles codes the same way as kind 0.
            case 5: {
                String code = (String) arg;
                int messageRes = R.string.error_get_verification_code_general;
                if (ObjectEquality.equalsNullSafe(code, "VERIFY_CODE_REACH_FEQ_LIMIT")) {
                    messageRes = R.string.error_get_verification_code_reach_feq_limit;
                } else if (ObjectEquality.equalsNullSafe(code, "VERIFY_CODE_REACH_DAY_LIMIT")) {
                    messageRes = R.string.error_get_verification_code_reach_day_limit;
                }
                return messageRes;
            }
            case 6: {
                StatisticsPeriodUiState selection = (StatisticsPeriodUiState) arg;
                ((StatisticsFragment) this.receiver).renderPeriodProjection(selection);
                return UnitValue.INSTANCE;
            }
            // A suspend call; the continuation is passed on unchanged.
            case 7: {
                Continuation $completion = (Continuation) arg;
                return ((SubscriptionApiPort) this.receiver).getCurrentPlan($completion);
            }
            // The continuation is ignored and the receiver runs synchronously, so this kind never
            // suspends.
            case 8: {
                Continuation $completion = (Continuation) arg;
                ((Function0) this.receiver).invoke();
                return UnitValue.INSTANCE;
            }
            // Converts an action log to its serializable form: ids become UUID strings, and a date
            // that fails to format becomes an empty string rather than null.
            case 9: {
                TaskActionLogEntity log = (TaskActionLogEntity) arg;
                String id = log.id.toString();
                String taskId = log.taskId.toString();
                String date = AppUtils2.formatDate(log.dateString);
                return new TaskActionLogEntity$Serializable(id, taskId, log.createdAt, log.serverVersion,
                        log.lastUpdatedAt, log.deleted, date == null ? "" : date, log.isSimpleDone, log.isSkipped,
                        log.checkInTimes);
            }
            case 10: {
                TaskActionAuthority p1 = (TaskActionAuthority) arg;
                ((TaskActionCoordinator) this.receiver).advanceRuntimeAuthority(p1);
                return UnitValue.INSTANCE;
            }
            case 11: {
                TaskActionStepResult p1 = (TaskActionStepResult) arg;
                ((TaskActionCoordinator) this.receiver).dispatchOutcome(p1);
                return UnitValue.INSTANCE;
            }
            // Returns the receiver's identity check result as is, without wrapping it in unit.
            case 12: {
                IntentWrapper id = (IntentWrapper) arg;
                return ((SessionDateResolver) this.receiver).matchesIdentity(id);
            }
            // Kinds 13, 14 and 15 behave identically; any Number is accepted and narrowed to
            // float, so an Integer 2 becomes 2.0f.
            case 13: {
                float scale = ((Number) arg).floatValue();
                ClickHandler.applyScale((ClickHandler) this.receiver, scale);
                return UnitValue.INSTANCE;
            }
            case 14: {
                float scale = ((Number) arg).floatValue();
                ClickHandler.applyScale((ClickHandler) this.receiver, scale);
                return UnitValue.INSTANCE;
            }
            case 15: {
                float scale = ((Number) arg).floatValue();
                ClickHandler.applyScale((ClickHandler) this.receiver, scale);
                return UnitValue.INSTANCE;
            }
            // Turns a card action request into a pending action and, if one is produced, confirms
            // it with callbacks that run only while the list stays usable.
            case 16: {
                GoalDetailsCardActionRequest request = (GoalDetailsCardActionRequest) arg;
                GoalTodoFragment fragment = ((GoalTodoHost) this.receiver).fragment;
                CardBinding binding = request.binding;
                ActionKind2 actionKind = request.kind;
                // The week snapshot only applies to check-in and done-at-date actions
                WeekStartSnapshot snapshot =
                        (actionKind == ActionKind2.CheckIn ||
                                actionKind == ActionKind2.DoneAtDate)
                                ? binding.weekSnapshot
                                : null;
                GoalDetailsViewModel viewModel = fragment.getViewModel();
                LocalDate date = binding.date;
                TaskSnapshotKey snapshotKey = new TaskSnapshotKey(
                        binding.taskId,
                        binding.startTime,
                        binding.endTime,
                        date,
                        snapshot
                );
                // A null pending action means there is nothing to confirm, and the request is
                // dropped without calling any of its callbacks.
                PendingAction pending = GoalDetailsViewModel.createPendingAction(
                        viewModel,
                        snapshotKey,
                        actionKind,
                        request.confirmationMode,
                        request.payload
                );
                if (pending != null) {
                    ActiveFlag flag = fragment.activeFlag;
                    // With no active flag there is no view to guard against, so confirmation is
                    // skipped.
                    if (flag != null) {
                        GoalDetailsViewModel confirmViewModel = fragment.getViewModel();
                        FragmentLambda onPendingApplied = new FragmentLambda(fragment, 4);
                        Function0 onAppliedFeedback = request.onAppliedFeedback;
                        Function0 onAppliedCompletion = request.onAppliedCompletion;
                        ActionCallbacks requestCallbacks = new ActionCallbacks(
                                request.isCurrent,
                                onPendingApplied,
                                rejection -> { request.onCommitted.invoke(); return kotlin.Unit.INSTANCE; },
                                onAppliedFeedback,
                                onAppliedCompletion
                        );
                        // The root guard: it holds while the flag is active and the request's
                        // isCurrent function returns true, and is re-evaluated each time a
                        // callback fires.
                        CallbackLambda baseCallback = new CallbackLambda(flag, 12, requestCallbacks);
                        // Passes a confirmation on to the fragment lambda only while the root
                        // guard holds.
                        ChainLambda appliedCallback = new ChainLambda(baseCallback, 13, onPendingApplied);
                        // Kind 13 delegates its check to the root guard and then calls
                        // requestCallbacks.onRejected with the value it receives.
                        CallbackLambda committedCallback = new CallbackLambda(baseCallback, 13, requestCallbacks);
                        // Wrappers are built only for optional callbacks the request supplies;
                        // otherwise null is passed through to confirmPending.
                        AppliedLambda feedbackCallback = onAppliedFeedback != null
                                ? new AppliedLambda(baseCallback, onAppliedFeedback, 0)
                                : null;
                        AppliedLambda completionCallback = onAppliedCompletion != null
                                ? new AppliedLambda(baseCallback, onAppliedCompletion, 1)
                                : null;
                        // The view model is read from the fragment again at this point rather than
                        // reusing the one that created the pending action.
                        confirmViewModel.confirmPending(pending, new ActionCallbacks(
                                baseCallback,
                                appliedCallback,
                                committedCallback,
                                feedbackCallback,
                                completionCallback
                        ));
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Starts the controller's work in its own scope and returns unit at once, without
            // waiting for the coroutine.
            case 17: {
                UUID p1 = (UUID) arg;
                TaskItemController controller = ((TaskItemOwner) this.receiver).controller;
                // Empty context and default start mean the coroutine inherits the scope's context
                // and is scheduled straight away.
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(controller, p1, null, 27));
                return UnitValue.INSTANCE;
            }
            case 18: {
                WeekStartSnapshot p1 = (WeekStartSnapshot) arg;
                ((TaskDetailsDialogFragment) this.receiver).setWeekStartSnapshot(p1);
                return UnitValue.INSTANCE;
            }
            // Chooses a task data sheet from the section's ordinal, so reordering SummarySection's
            // constants changes which sheet opens.
            case 19: {
                SummarySection section = (SummarySection) arg;
                TaskDataType taskDataType;
                // Ordinal 0 gives loop data, 1 quantity, 2 timing and 3 none.
                switch (section.ordinal()) {
                    case 0:
                        taskDataType = TaskDataType.LOOP_DATA;
                        break;
                    case 1:
                        taskDataType = TaskDataType.QUANTITY_DATA;
                        break;
                    case 2:
                        taskDataType = TaskDataType.TIMING_DATA;
                        break;
                    case 3:
                        taskDataType = TaskDataType.NONE;
                        break;
                    // Any other ordinal is reported through noWhenBranchMatched, and no sheet is
                    // shown.
                    default:
                        ErrorReporter2.noWhenBranchMatched();
                        return null;
                }
                ((BottomSheetNavigator) this.receiver).showSheetFor(taskDataType);
                return UnitValue.INSTANCE;
            }
            case 20: {
                TaskTreeEvent p1 = (TaskTreeEvent) arg;
                ((TaskTreeViewModel) this.receiver).enqueueEvent(p1);
                return UnitValue.INSTANCE;
            }
            // Serializes loop info with the record id as the id; each enum becomes its integer
            // value, and a null enum stays null.
            case 21: {
                TaskLoopInfoEntity loopInfo = (TaskLoopInfoEntity) arg;
                String id = loopInfo.recordId.toString();
                String taskId = loopInfo.taskId.toString();
                LoopType loopType = loopInfo.loopType;
                Integer loopTypeCode = loopType != null ? Integer.valueOf(loopType.value) : null;
                EveryXUnit everyXType = loopInfo.everyXTypeValue;
                Integer everyXTypeCode = everyXType != null ? Integer.valueOf(everyXType.value) : null;
                FrequencyKindEnum frequencyType = loopInfo.frequencyTypeId;
                Integer frequencyTypeCode = frequencyType != null ? Integer.valueOf(frequencyType.value) : null;
                return new TaskLoopInfoEntity$Serializable(id, taskId, loopInfo.createdAt, loopInfo.serverVersion,
                        loopInfo.lastUpdatedAt, loopInfo.deleted, loopTypeCode, loopInfo.weekdayOptionsValue,
                        loopInfo.monthDayValue, loopInfo.monthDaysRawValue, everyXTypeCode, loopInfo.everyXDataValue,
                        frequencyTypeCode, loopInfo.frequencyDays, loopInfo.frequencyTimes);
            }
            // Serializes a note, taking the serialized id from the note's userUuid.
            case 22: {
                TaskNoteEntity note = (TaskNoteEntity) arg;
                String id = note.userUuid.toString();
                String taskId = note.taskId.toString();
                return new TaskNoteEntity$Serializable(id, taskId, note.createdAt, note.serverVersion,
                        note.lastUpdatedAt, note.deleted, note.noteText);
            }
            // Serializes quantity info. The complete strategy contributes its code and the other
            // two enums their value; null enums stay null.
            case 23: {
                TaskQuantityInfo2 quantityInfo = (TaskQuantityInfo2) arg;
                String id = quantityInfo.entityId.toString();
                String taskId = quantityInfo.taskId.toString();
                ChangeTrigger completeStrategy = quantityInfo.completeStrategy;
                Integer completeStrategyCode = completeStrategy != null ? Integer.valueOf(completeStrategy.code) : null;
                ProgressCalculationType calculationType = quantityInfo.progressCalculationType;
                Integer calculationTypeCode = calculationType != null ? Integer.valueOf(calculationType.value) : null;
                ResetCycle resetCycle = quantityInfo.resetCycle;
                Integer resetCycleCode = resetCycle != null ? Integer.valueOf(resetCycle.value) : null;
                return new TaskQuantityInfoEntity$Serializable(id, taskId, quantityInfo.createdAt,
                        quantityInfo.serverVersion, quantityInfo.lastUpdatedAt, quantityInfo.deleted,
                        quantityInfo.startValue, quantityInfo.endValue, completeStrategyCode, calculationTypeCode,
                        quantityInfo.dailyGoal, quantityInfo.progressUnit, resetCycleCode,
                        quantityInfo.subtaskAssociated);
            }
            // Serializes a quantity log, keyed to its action log rather than directly to a task.
            case 24: {
                TaskQuantityLogEntry quantityLog = (TaskQuantityLogEntry) arg;
                // The entry's taskId field holds the log's own id (its second constructor argument).
                String id = quantityLog.taskId.toString();
                String taskActionLogId = quantityLog.taskActionLogId.toString();
                return new TaskQuantityLogEntity$Serializable(id, taskActionLogId, quantityLog.createdAt,
                        quantityLog.serverVersion, quantityLog.lastUpdatedAt, quantityLog.deleted, quantityLog.loggedValue);
            }
            // Serializes a status record; its field values are copied across unchanged, and only
            // the ids are turned into strings.
            case 25: {
                TaskStatusEntity status = (TaskStatusEntity) arg;
                String id = status.id.toString();
                String taskId = status.taskId.toString();
                return new TaskStatusEntity$Serializable(id, taskId, status.createdAt, status.serverVersion,
                        status.lastUpdatedAt, status.deleted, status.isDone, status.doneDate,
                        status.isQuit, status.quitDate);
            }
            // Serializes a task. The goal id is dereferenced without a check, while a missing
            // parent becomes a null string.
            case 26: {
                TaskEntity task = (TaskEntity) arg;
                String id = task.id.toString();
                String goalId = task.goalId.toString();
                UUID parentId = task.parentTaskId;
                String parentIdText = parentId != null ? parentId.toString() : null;
                // Unlike the log kinds, a date that fails to format is passed on as null rather
                // than as an empty string.
                String startDate = AppUtils2.formatDate(task.startDateString);
                String endDate = AppUtils2.formatDate(task.endDateString);
                return new TaskEntity$Serializable(id, goalId, parentIdText, task.createdAt, task.serverVersion,
                        task.lastUpdatedAt, task.deleted, task.title, task.syncGoalDate, startDate, endDate,
                        task.startTimeMinutes, task.endTimeMinutes, task.orderID, task.needNotification, task.isFolded);
            }
            // Serializes a time log; a date that cannot be formatted becomes an empty string, as
            // in kind 9.
            case 27: {
                TaskTimeLogEntity timeLog = (TaskTimeLogEntity) arg;
                String id = timeLog.id.toString();
                String taskId = timeLog.taskId.toString();
                String date = AppUtils2.formatDate(timeLog.dateString);
                return new TaskTimeLogEntity$Serializable(id, taskId, timeLog.createdAt, timeLog.serverVersion,
                        timeLog.lastUpdatedAt, timeLog.deleted, date == null ? "" : date, timeLog.startDate,
                        timeLog.endDate, timeLog.totalSeconds);
            }
            case 28: {
                SessionChangeEvent p1 = (SessionChangeEvent) arg;
                ((SessionPermissionGate) this.receiver).onSessionChanged(p1);
                return UnitValue.INSTANCE;
            }
            // Every kind not listed above, including 29 and any out-of-range value, lands here and
            // expects a timer notification type.
            default: {
                TimerNotificationType type = (TimerNotificationType) arg;
                ((TimerControlsBinder) this.receiver).showFailure(type);
                return UnitValue.INSTANCE;
            }
        }
    }

    /*
     * The types ReceiverDispatch's case 16 (a goal-details card action, which nothing builds) reads: the
     * host of the goal's todo list, and the guards that pass the action's callbacks on only while the
     * list's view is alive and the request still wants them.
     */

    /** Case 16: the receiver, holding the goal's todo list. */
    public static final class GoalTodoHost {
        /**
         * Read by kind 16 to reach the fragment's view model and its active flag.
         */
        public GoalTodoFragment fragment;
    }

    /**
     * Kind 12 (a check, over the list's ActiveFlag): the view is alive and the request is current.
     * Kind 13 (a rejection, over a kind 12 check): passed on to the request's onRejected while the
     * check holds.
     */
    public static final class CallbackLambda implements Function0, Function1 {
        /**
         * For kind 12 this is an ActiveFlag; for kind 13 it is another CallbackLambda whose check
         * is reused.
         */
        public final Object first;
        public final int kind;
        public final ActionCallbacks callbacks;

        public CallbackLambda(Object first, int kind, ActionCallbacks callbacks) {
            this.first = first;
            this.kind = kind;
            this.callbacks = callbacks;
        }

        /** Whether the check holds (kind 12 checks; kind 13 asks its check). */
        public boolean holds() {
            // Both parts are checked on every call, so a view that has been torn down or a stale
            // request turns the guard off later on.
            if (this.kind == 12) {
                return ((ActiveFlag) this.first).active && ((Boolean) this.callbacks.isCurrent.invoke()).booleanValue();
            }
            // Follows the chain to its kind 12 root; in kind 16, committedCallback asks
            // baseCallback, which reads the flag and isCurrent.
            return ((CallbackLambda) this.first).holds();
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(holds());
        }

        @Override
        public Object invoke(Object rejection) {
            // Kind 16 calls this only on its kind 13 instance, whose first is a CallbackLambda; a
            // failed check drops the value without notice.
            if (((CallbackLambda) this.first).holds()) {
                ((Function1) this.callbacks.onRejected).invoke(rejection);
            }
            return Unit.INSTANCE;
        }
    }

    /** Kind 13: a confirmation passed on to the next handler while the check holds. */
    public static final class ChainLambda implements Function1<Object, Unit> {
        public final CallbackLambda check;
        public final int kind;
        public final Function1 next;

        public ChainLambda(CallbackLambda check, int kind, Function1 next) {
            this.check = check;
            this.kind = kind;
            this.next = next;
        }

        @Override
        public Unit invoke(Object confirmation) {
            // If the check fails, the confirmation is dropped and unit is still returned.
            if (this.check.holds()) {
                this.next.invoke(confirmation);
            }
            return Unit.INSTANCE;
        }
    }

    /** Kinds 0 (applied feedback) and 1 (applied completion): runs the callback while the check holds. */
    public static final class AppliedLambda implements Function0<Unit> {
        public final CallbackLambda check;
        public final Function0 callback;
        public final int kind;

        public AppliedLambda(CallbackLambda check, Function0 callback, int kind) {
            this.check = check;
            this.callback = callback;
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            // When the check fails, the callback is skipped without notice.
            if (this.check.holds()) {
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}

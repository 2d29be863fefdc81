/*
 * Holds eight two-argument suspend lambdas, numbered 0 to 7 by kind, each running a short
 * follow-up action. The actions are: open a dated quantity log, switch accounts, apply a session
 * refresh, route a task-action outcome through a gate, report a persist failure, schedule a
 * refresh task, start an activity for a widget event, and deliver a result to a live activity.
 * invoke builds a fresh instance through create and runs invokeSuspend once with the unit value.
 * first, second and third hold the values each kind captures.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import unnamed.RetryBlockTypes.AccountSwitcher;
import unnamed.RetryBlockTypes.DispatchRequest;
import unnamed.RetryBlockTypes.GateState;
import unnamed.RetryBlockTypes.GoalEventsBus;
import unnamed.RetryBlockTypes.ReminderGate;
import unnamed.RetryBlockTypes.RequestContext;
import unnamed.RetryBlockTypes.SessionHandler;
import unnamed.RetryBlockTypes.UnitArgs;
import unnamed.RetryBlockTypes.ViewTransitionManager;

// Several suspend lambdas share this class; kind selects which body runs.
public final class RetryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final: kinds 2 and 5 store the lambda's first call argument here after construction.
     */
    public Object first;
    public final Object second;
    public final Object third;
    /**
     * Ranges from 0 to 7 and picks the branch in create, invoke and invokeSuspend.
     */
    public final int kind;

    /**
     * Used by kinds that capture three values; kinds 2 and 5 use the two-value constructor and get
     * first from the call.
     */
    public RetryBlock(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Copies the captured values into a new instance bound to the given continuation, so each
     * invocation keeps its own state. Any kind above 6 goes to the default branch and becomes kind
     * 7.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new RetryBlock((ViewTransitionManager) this.first, (UUID) this.second, (LocalDate) this.third, continuation, 0);
            case 1:
                return new RetryBlock((AccountSwitcher) this.first, (SessionIdentity) this.second, (AccountState3) this.third, continuation, 1);
            case 2:
                // obj is the call's first argument, a SessionIdentity, which the case-2 body reads
                // from first.
                RetryBlock block = new RetryBlock((SessionHandler) this.second, (RefreshReason) this.third, continuation, 2);
                block.first = obj;
                return block;
            case 3:
                return new RetryBlock((ReminderGate) this.first, (TaskActionPublication) this.second, (DispatchRequest) this.third, continuation, 3);
            case 4:
                return new RetryBlock((TaskTreeViewModel) this.first, (RequestContext) this.second, (String) this.third, continuation, 4);
            case 5:
                RetryBlock block2 = new RetryBlock((TimerNotificationScheduler) this.second, (FlowSignal) this.third, continuation, 5);
                block2.first = obj;
                return block2;
            case 6:
                return new RetryBlock((Context) this.first, (WidgetEvent) this.second, (WidgetActionFeedbackTarget) this.third, continuation, 6);
            default:
                return new RetryBlock((Activity) this.first, (ResultMapper) this.second, (WidgetClickResult) this.third, continuation, 7);
        }
    }

    /**
     * Kinds 0, 3, 4 and 7 ignore what invokeSuspend returns and give back unit. Kinds 1, 2, 5 and
     * 6 pass it through: a Boolean, a Boolean, runSafely's result, and an ApplyResult.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                RetryBlock block = (RetryBlock) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            case 1:
                return ((RetryBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((RetryBlock) create((SessionIdentity) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                RetryBlock block2 = (RetryBlock) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit2 = UnitValue.INSTANCE;
                block2.invokeSuspend(unit2);
                return unit2;
            case 4:
                RetryBlock block3 = (RetryBlock) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit3 = UnitValue.INSTANCE;
                block3.invokeSuspend(unit3);
                return unit3;
            case 5:
                return ((RetryBlock) create((SessionIdentity) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                return ((RetryBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                RetryBlock block4 = (RetryBlock) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit4 = UnitValue.INSTANCE;
                block4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CommonUtils5.throwIfFailed(obj);
                int FLAG_DEFAULT = CreateEditQuantityLogActivity.DEFAULT_FLAG;
                // The manager's owner field must hold a Context, which becomes the starting point
                // for the quantity-log screen.
                Context context = (Context) ((ViewTransitionManager) this.first).owner;
                UUID uuid = (UUID) this.second;
                AppHelpers.openQuantityLogForDate(context, (LocalDate) this.third, uuid);
                return UnitValue.INSTANCE;
            case 1:
                CommonUtils5.throwIfFailed(obj);
                AccountSwitcher accountSwitcher = (AccountSwitcher) this.first;
                // The switch happens only if the current identity still equals the captured one. A
                // request that outlived another account change therefore returns false and changes
                // nothing. onSwitched runs only after switchTo.
                if (ObjectEquality.equalsNullSafe(accountSwitcher.currentIdentity.invoke(), (SessionIdentity) this.second)) {
                    AccountSwitcher.switchTo(accountSwitcher, (AccountState3) this.third);
                    accountSwitcher.onSwitched.invoke(UnitArgs.value);
                    return true;
                }
                return false;
            case 2:
                // first is read before the resume value is checked; it was set in create.
                SessionIdentity sessionIdentity = (SessionIdentity) this.first;
                CommonUtils5.throwIfFailed(obj);
                // true only when applyRefresh reports Applied; any other outcome gives false.
                return ((SessionHandler) this.second).applyRefresh(sessionIdentity, (RefreshReason) this.third) == ApplyOutcome.Applied;
            case 3:
                DispatchingFunctionReference dispatchingFunctionReference = ((DispatchRequest) this.third).callback;
                TaskActionPublication taskActionPublication = (TaskActionPublication) this.second;
                CommonUtils5.throwIfFailed(obj);
                GateState gateState = ((ReminderGate) this.first).gate;
                // Nothing runs while the gate is closed. For outcome ordinals 0 and 1 with
                // notifyCommittedUi set, onPass runs only when the event bus accepts the gate's
                // key. Every other open-gate case calls the dispatch callback directly.
                if (gateState.isOpen()) {
                    int ordinal = taskActionPublication.outcome.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        dispatchingFunctionReference.invoke();
                    } else if (taskActionPublication.notifyCommittedUi) {
                        if (((GoalEventsBus) gateState.bus.eventBus).tryPost(gateState.key)) {
                            gateState.onPass.invoke();
                        }
                    } else {
                        dispatchingFunctionReference.invoke();
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                CommonUtils5.throwIfFailed(obj);
                // The session epoch is read when the block runs, not when it was created, and is
                // passed with the captured string and a new PersistFailed.
                TaskTreeViewModel.processPendingResult((TaskTreeViewModel) this.first, ((RequestContext) this.second).session.epoch, (String) this.third, new PersistFailed());
                return UnitValue.INSTANCE;
            case 5:
                SessionIdentity sessionIdentity2 = (SessionIdentity) this.first;
                CommonUtils5.throwIfFailed(obj);
                TimerNotificationScheduler timerNotificationScheduler = (TimerNotificationScheduler) this.second;
                FlowSignal flowSignal = (FlowSignal) this.third;
                // Wraps a BusinessChanged refresh for the captured session in an ActionTask and
                // returns whatever runSafely returns.
                return TimerNotificationScheduler.runSafely(new ActionTask(flowSignal, timerNotificationScheduler, sessionIdentity2, RefreshReason.BusinessChanged));
            case 6:
                CommonUtils5.throwIfFailed(obj);
                Context context2 = (Context) this.first;
                WidgetEvent widgetActionType = (WidgetEvent) this.second;
                WidgetActionFeedbackTarget widgetActionFeedbackTarget = (WidgetActionFeedbackTarget) this.third;
                Intent intent = null;
                // The event ordinal chooses the intent. 0 builds none. 1 opens the main route. 2
                // opens the configuration screen for the widget's provider. 3 opens the
                // subscription route. 4 uses the stored timer-conflict intent. Any other ordinal
                // goes to ErrorThrower.throwDefault, and the result is null.
                int ordinal2 = widgetActionType.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 == 4) {
                                    intent = widgetActionFeedbackTarget.timerConflictIntent;
                                } else {
                                    ErrorThrower.throwDefault();
                                    return null;
                                }
                            } else {
                                String str = widgetActionFeedbackTarget.providerName;
                                if (str != null) {
                                    List widgetRequestCode = ProSubscriptionActivity.reviewCards;
                                    // For a providerName of "tasks" the route id becomes
                                    // "widget_tasks"; a null providerName leaves no intent.
                                    String concat = "widget_".concat(str);
                                    context2.getClass();
                                    ProSubscriptionRoute requestCode = new ProSubscriptionRoute(concat);
                                    intent = SearchRouteHelpers.buildWidgetIntent(context2, WidgetRoutes.route, requestCode);
                                }
                            }
                        } else {
                            Integer num = widgetActionFeedbackTarget.appWidgetId;
                            if (num != null) {
                                // An appWidgetId of 0 is handled like a missing id and builds no
                                // intent.
                                Integer num2 = Integer.valueOf(num.intValue()) != 0 ? num : null;
                                if (num2 != null) {
                                    int intValue = num2.intValue();
                                    DateAlarmRecord dateAlarmRecord = widgetActionFeedbackTarget.provider;
                                    // A null provider maps to -1. Mapped values 1, 2 and 3 pick
                                    // the check-in, progress and timer configuration screens, and
                                    // any other value builds no intent.
                                    int i = dateAlarmRecord == null ? -1 : WidgetProviderMappings.ordinalMap[dateAlarmRecord.ordinal()];
                                    if (i != 1) {
                                        if (i != 2) {
                                            if (i == 3) {
                                                int widgetTaskTimerConfigRequestCode = WidgetTaskTimerConfigActivity.CONFIG_CODE;
                                                context2.getClass();
                                                intent = new Intent(context2, (Class<?>) WidgetTaskTimerConfigActivity.class);
                                                // Each configuration intent carries the
                                                // widget-configure action and the widget id under
                                                // the extra key the platform uses for widget ids.
                                                intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
                                                intent.putExtra("appWidgetId", intValue);
                                            }
                                        } else {
                                            int widgetTaskTimerConfigRequestCode2 = WidgetProgressTasksConfigActivity.requestCode;
                                            context2.getClass();
                                            intent = new Intent(context2, (Class<?>) WidgetProgressTasksConfigActivity.class);
                                            intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
                                            intent.putExtra("appWidgetId", intValue);
                                        }
                                    } else {
                                        int widgetTaskTimerConfigRequestCode3 = WidgetCheckInTasksConfigActivity.requestCode;
                                        context2.getClass();
                                        intent = new Intent(context2, (Class<?>) WidgetCheckInTasksConfigActivity.class);
                                        intent.setAction("android.appwidget.action.APPWIDGET_CONFIGURE");
                                        intent.putExtra("appWidgetId", intValue);
                                    }
                                }
                            }
                        }
                    } else {
                        int mainRequestCode = MainActivity.NO_VALUE;
                        context2.getClass();
                        RouteNavigator route = RouteIntents.MAIN_ROUTE;
                        MainNavigationRequest requestCode2 = new MainNavigationRequest(null, null, null, null, null, 31);
                        intent = RouteIntents.createInAppIntent(context2, requestCode2);
                    }
                }
                // NEW_TASK lets the activity start from a context that is not an activity, and
                // SINGLE_TOP reuses an instance already on top. OpenConfig also gets TASK_ON_HOME,
                // so leaving the task returns to the home screen. The result is Applied once an
                // activity is started and Failed when no intent was built.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (widgetActionType == WidgetEvent.OpenConfig) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    }
                    context2.startActivity(intent);
                    return ApplyResult.Applied;
                }
                return ApplyResult.Failed;
            default:
                CommonUtils5.throwIfFailed(obj);
                Activity activity = (Activity) this.first;
                // The result is delivered only while the activity is neither finishing nor
                // destroyed; otherwise it is dropped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ((ResultMapper) this.second).invoke((WidgetClickResult) this.third);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * For kinds 2 and 5; first stays null until create assigns the call argument.
     */
    public RetryBlock(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }
}

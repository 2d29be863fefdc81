/*
 * Packs many single-argument callbacks into one function-reference class. Each instance is bound
 * to a receiver and a kind, and invoke switches on kind, casts the receiver and the argument to
 * the types that case expects, and runs one operation. Most cases act for their side effect and
 * return UnitValue.INSTANCE; the rest return what the receiver's method returns, such as a
 * pending-route owner or a looked-up value. Pairing a kind with the wrong receiver or argument
 * type fails with a ClassCastException at the cast.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationAccessHostActivity;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.feature.timer.TimerActivity;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class ReceiverFunction extends NoReceiverFunctionReference implements ResultMapper {
    /**
     * Selects the branch of invoke; it is set once in the constructor, so an instance always runs
     * the same operation.
     */
    public final int kind;

    /**
     * The superclass takes flags before owner and receiver, so the arguments are passed on in a
     * different order than they arrive.
     */
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override  // unnamed.ResultMapper
    public final Object invoke(Object object) {
        // Shared return value for the cases that only have side effects.
        UnitValue unit = UnitValue.INSTANCE;
        switch(this.kind) {
            case 0: {
                ((SessionIdentity)object).getClass();
                // The getClass call above rejects a null identity before cancelAll runs; kinds 0
                // and 2 do the same thing.
                return ((RecordReplayer)this.receiver).cancelAll(((SessionIdentity)object));
            }
            case 1: {
                ((Throwable)object).getClass();
                ((DebugFlags)this.receiver).getClass();
                // The receiver is only null-checked; the exception is logged through the static
                // DebugFlags.logException.
                DebugFlags.logException(((Throwable)object));
                return unit;
            }
            case 2: {
                ((SessionIdentity)object).getClass();
                return ((RecordReplayer)this.receiver).cancelAll(((SessionIdentity)object));
            }
            case 3: {
                return ((OaidProvider)this.receiver).requestOaid(((Continuation)object));
            }
            case 4: {
                // Replaces the receiver's network callback. Any previous callback is unregistered
                // and cleared first, so at most one is registered at a time, and a null listener
                // leaves none registered.
                Function0 listener = (Function0)object;
                ConnectivityHolder holder = (ConnectivityHolder)this.receiver;
                ConnectivityManager connectivityManager = holder.connectivityManager;
                ConnectivityCallback previousCallback = holder.callback;
                if(previousCallback != null) {
                    connectivityManager.unregisterNetworkCallback(previousCallback);
                }
                holder.callback = null;
                if(listener != null) {
                    ConnectivityCallback callback = new ConnectivityCallback(holder, listener);
                    connectivityManager.registerDefaultNetworkCallback(callback);
                    holder.callback = callback;
                }
                return unit;
            }
            // Kinds 5 through 13 only store the function in the receiver's payload field,
            // replacing whatever was there; null is stored as given.
            case 5: {
                ((TaskRelationDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 6: {
                ((GoalTaskRelationDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 7: {
                ((RemoteTaskService)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 8: {
                ((PausedPeriodSyncDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 9: {
                ((SessionStoreImpl)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 10: {
                ((ActivityEventHandler)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 11: {
                ((TaskQuantityInfoSyncDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 12: {
                ((TaskActionLogDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 13: {
                ((TaskTimeLogSyncDao)this.receiver).payload = (Function0)object;
                return unit;
            }
            case 14: {
                return ((AppComponents)this.receiver).loadComponents(((Continuation)object));
            }
            case 15: {
                // Opens the route named by the owner's token, with StartDestination.Main and true
                // as the other two arguments.
                String token = ((PendingRouteOwner)object).token;
                Application application = (Application)this.receiver;
                int defaultState = Application.DEFAULT_STATE;
                application.getClass();
                return application.tryOpenRoute(token, StartDestination.Main, true);
            }
            case 16: {
                // Under tracker.lock the nonce is generated, the single pendingRoute slot is
                // replaced, and expired entries are pruned against routeCounter, so no other
                // holder of the lock sees the nonce without its route. The returned owner wraps
                // that nonce.
                RouteEnvelope2 envelope = (RouteEnvelope2)object;
                envelope.getClass();
                PendingRouteTracker tracker = (PendingRouteTracker)this.receiver;
                tracker.getClass();
                String nonce;
                synchronized(tracker.lock) {
                    nonce = tracker.generateNonce();
                    tracker.pendingRoute = new PendingRoute(nonce, envelope, tracker.routeCounter);
                    tracker.removeExpired(tracker.routeCounter);
                }
                return new PendingRouteOwner(nonce);
            }
            case 17: {
                // Like kind 16, but the route is added to the pendingRoutes map under its owner,
                // so earlier routes stay, and no expiry pruning runs.
                RouteEnvelope2 envelope = (RouteEnvelope2)object;
                envelope.getClass();
                PendingRouteTracker tracker = (PendingRouteTracker)this.receiver;
                tracker.getClass();
                String nonce;
                synchronized(tracker.lock) {
                    nonce = tracker.generateNonce();
                    tracker.pendingRoutes.put(new PendingRouteOwner(nonce), new PendingRoute(nonce, envelope, tracker.routeCounter));
                }
                return new PendingRouteOwner(nonce);
            }
            case 18: {
                // Launches the widget update in the session check view model's scope and returns
                // at once, without waiting for it.
                RenderReason reason = (RenderReason)object;
                reason.getClass();
                Application application = (Application)this.receiver;
                int defaultState = Application.DEFAULT_STATE;
                SessionCheckViewModel sessionCheckViewModel = application.getDatabase().getSessionCheckViewModel();
                sessionCheckViewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = sessionCheckViewModel.scope;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateCoroutine2(sessionCheckViewModel, reason, null, 9));
                return unit;
            }
            case 19: {
                // If a session exists, this looks up the local timer's task; when a task id is
                // found, it runs a UiActionFunction of kind 3 on the first tracked activity, which
                // need not be this one.
                Activity activity = (RouteActivity)object;
                activity.getClass();
                Application application = (Application)this.receiver;
                int defaultState = Application.DEFAULT_STATE;
                SessionIdentity identity = application.getDatabase().sessionProvider().currentIdentity();
                if(identity != null) {
                    int timerDefaultState = TimerActivity.DEFAULT_FLAGS;
                    UUID taskId = null;
                    AppUtilsKt.logInfo("TimerActivity - getTaskIdToContinueWhenActivityResumed: resumedActivity=" + activity.getLocalClassName());
                    TimerState timerState = ProfileUtils.getLocalTimerState(activity, identity);
                    boolean permissionScreen = activity instanceof NotificationPermissionsActivity || activity instanceof NotificationAccessHostActivity;
                    // The timer, time-log editor and notification-permission screens are skipped,
                    // as is a timer whose status is null or NotStartedStatus.
                    if(!(activity instanceof TimerActivity) && !(activity instanceof CreateEditTimeLogActivity) && !permissionScreen && timerState != null) {
                        TimerStatus status = timerState.status;
                        if(status instanceof NotStartedStatus || status == null) {
                            timerState = null;
                        }
                        if(timerState != null) {
                            taskId = timerState.taskId;
                        }
                    }
                    if(taskId != null) {
                        ActivityTracker tracker = application.getLifecycleCallbacks();
                        UiActionFunction action = new UiActionFunction(3, identity);
                        tracker.getClass();
                        Activity currentActivity = (Activity)CollectionsKt.firstOrNull(tracker.activities);
                        if(currentActivity != null) {
                            action.invoke(currentActivity);
                        }
                    }
                }
                return unit;
            }
            case 20: {
                // Kinds 20 through 27 read key from the dashboard's clock provider. Even kinds
                // call requireValue and odd kinds call findValue, on first (20, 21), second (22,
                // 23), fourth (24, 25) and third (26, 27).
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.requireValue(clockProvider.first, key);
            }
            case 21: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.findValue(clockProvider.first, key);
            }
            case 22: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.requireValue(clockProvider.second, key);
            }
            case 23: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.findValue(clockProvider.second, key);
            }
            case 24: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.requireValue(clockProvider.fourth, key);
            }
            case 25: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.findValue(clockProvider.fourth, key);
            }
            case 26: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.requireValue(clockProvider.third, key);
            }
            case 27: {
                String key = (String)object;
                key.getClass();
                DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
                viewModel.getClass();
                ClockProvider clockProvider = viewModel.stateSource;
                clockProvider.getClass();
                return clockProvider.findValue(clockProvider.third, key);
            }
            case 28: {
                // Builds a ModificationState from the reducer's current string and the operation,
                // reduces the store with it, and hands the resulting side effects to handleEvents.
                GoalOperation operation = (GoalOperation)object;
                operation.getClass();
                StateViewModel viewModel = (StateViewModel)this.receiver;
                viewModel.getClass();
                viewModel.handleEvents(viewModel.store.reduceState(new ModificationState((String)viewModel.reducer.invoke(), operation)).sideEffects);
                return unit;
            }
            default: {
                // Every kind outside 0 to 28 lands here and fills the completed goals screen from
                // the plan. Each binding read goes through throwNotInitialized while the binding
                // is still null.
                CompletedGoalsListPlan plan = (CompletedGoalsListPlan)object;
                plan.getClass();
                CompletedGoalsActivity activity = (CompletedGoalsActivity)this.receiver;
                LayoutBinding textBinding = activity.binding;
                if(textBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((TextView)textBinding.countText).setText(activity.getString(R.string.completed_goals_x, plan.observedCompletedCount));
                ListAdapter adapter = activity.adapter;
                if(adapter != null) {
                    // With a null adapter the list contents stay as they were, but the visibility
                    // below still changes.
                    adapter.submitList(plan.items);
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so an empty plan shows the empty layout
                // and hides the list, and a non-empty plan does the reverse.
                LayoutBinding emptyBinding = activity.binding;
                if(emptyBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((LinearLayout)emptyBinding.emptyLayout).setVisibility(plan.empty ? 0 : 8);
                LayoutBinding listBinding = activity.binding;
                if(listBinding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                ((RecyclerView)listBinding.listView).setVisibility(plan.empty ? 8 : 0);
                return unit;
            }
        }
    }
}

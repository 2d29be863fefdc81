package unnamed;

import com.fenlania.relax.Application;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The session store's sync inputs (DependencyProvider2 kind 0 builds it for the SessionStore2): the
 * timer persistence, the current session identity (SessionProvider.currentIdentity), the user's
 * detail goals (GoalSyncRepository.getDetailGoalsByUserId) and the week-start snapshot
 * (ComponentFactory2 14). LazyProviderFactory 0 hands the identity reference to the permission
 * gate as its session provider, and the notification access recovery (TaskLoaderLambda 3) takes
 * the coordinator along. The script runtime's call context and the other classes of this name are
 * other roles (ScriptValueTypes, DispatchFunctionTypes, MultiCaseCallbackTypes).
 */
public final class TaskSyncCoordinator implements SessionTaskSync {
    public final TimerPersistence timerPersistence;
    /** The current session identity, read when called. */
    public final Function0 secondary;
    /** Loads a user's detail goals (suspend: user id, continuation). */
    public final Function2 detailGoals;
    /** The week-start snapshot, read when called. */
    public final Function0 weekStart;

    public TaskSyncCoordinator(TimerPersistence timerPersistence, Function0 secondary, Function2 detailGoals, Function0 weekStart) {
        this.timerPersistence = timerPersistence;
        this.secondary = secondary;
        this.detailGoals = detailGoals;
        this.weekStart = weekStart;
    }

    /**
     * The session's sync after its notification access changed (the permission gate's recovery task,
     * TaskLoaderLambda 3): as after an exact-alarm permission change (RebootCompletedReceiver,
     * RestoreTimersBlock), the session's stored timer is restored, which sets its notifications and
     * count-down alarm again.
     */
    @Override
    public Object sync(SessionIdentity identity, SessionStore2 store, RefreshReason reason, Continuation continuation) {
        Application application = (Application) store.context.getApplicationContext();
        return StoredTimerEngineKt.storedTimer(application.getConfigProvider(), store.context).restoreTimer(identity, continuation);
    }
}

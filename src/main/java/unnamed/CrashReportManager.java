package unnamed;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.timer.TimerActivity;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

/**
 * A holder of seven slots that several owners share, each filling them in its own order:
 * a task card's popup controller (window, card binding, selection holder, card actions; the card's
 * context, its tap gate and the open popup), the timer screen's conflict coordinator, and a
 * completed goal's task row views (root, date, status icon, loop icon, container, timer, title).
 * nativeReportsDir holds whatever is open at the moment (a popup or a dialog) for the owners that
 * open one.
 */
public final class CrashReportManager {
    public final int kind;
    public Object appId;
    public Object rootDir;
    public Object baseDir;
    public Object openSessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;
    public Object scopeProvider;

    public CrashReportManager(Object window, TaskCardViewHolder binding, Object stateHolder, Object cardActions) {
        this.kind = 0;
        this.appId = window;
        this.rootDir = binding;
        this.baseDir = stateHolder;
        this.openSessionsDir = cardActions;
        this.reportsDir = binding.root.getContext();
        // Long presses and menu taps on the card go through one gate, released on rebind.
        this.priorityReportsDir = new ChartLifecycleHelper(binding.cardView);
    }

    /**
     * The timer screen's coordinator: the activity, its view-model provider, the provider of the
     * scope it launches conflict handling in, its notification holder and controller providers, and
     * the loader of a session's stored timer state.
     */
    public CrashReportManager(Object activity, Object viewModelProvider, Object scopeProvider, Object notificationProvider, Object controllerProvider, Object stateLoader, int kind) {
        this.kind = kind;
        this.appId = activity;
        this.rootDir = viewModelProvider;
        this.scopeProvider = scopeProvider;
        this.baseDir = notificationProvider;
        this.openSessionsDir = controllerProvider;
        this.priorityReportsDir = stateLoader;
    }

    /**
     * The timer screen's check of a widget start that met a running timer (ResumeTimerSessionJob
     * kind 1): the container's timer store (lazy), session, task tree and widget task-id loader, and
     * the job's steps.
     */
    public CrashReportManager(Object timerStore, Object session, Object taskRepository, Object taskIdsLoader, Object retryStep, Object refreshStep) {
        this.kind = 0;
        this.appId = timerStore;
        this.rootDir = session;
        this.baseDir = taskRepository;
        this.openSessionsDir = taskIdsLoader;
        this.reportsDir = retryStep;
        this.priorityReportsDir = refreshStep;
    }

    /**
     * With no current identity for ownerUserId the check is rejected; with no running or paused
     * stored timer there is nothing active; a running or paused timer on the pending task is the same
     * timer; any other is a conflict, which the screen asks the user about before it starts the
     * pending task (ResumeTimerSessionJob kind 0). pendingTaskId comes in its string form.
     */
    public final ResultOutcome requestWidgetUpdate(int appWidgetId, String ownerUserId, String pendingTaskId) {
        UUID taskId = UUID.fromString(pendingTaskId);
        SessionIdentity identity = ((SessionIdentityProvider) this.rootDir).currentIdentity();
        if (identity == null || !identity.getUserId().equals(ownerUserId)) {
            return new ActiveTimerResult(new RejectedEvent(RejectionReason.CurrentUserMismatch));
        }
        TimerState active = ((TimerPersistence) ((kotlin.Lazy) this.appId).getValue()).loadTimerState(identity);
        if (active == null || !(active.status instanceof RunningTimerState || active.status instanceof PausedState)) {
            return new ActiveTimerResult(NoActiveTimer.INSTANCE);
        }
        if (active.taskId.equals(taskId)) {
            return new ActiveTimerResult(new SameActiveTimer(active.taskId));
        }
        return new ActiveTimerResult(new ActiveTimerConflict(appWidgetId, ownerUserId, active.taskId, taskId));
    }

    public CrashReportManager(Object root, Object dateInfo, Object icon, Object loopIcon, Object mainContainer, Object timerInfo, Object title, int kind) {
        this.kind = kind;
        this.appId = root;
        this.rootDir = dateInfo;
        this.baseDir = icon;
        this.openSessionsDir = loopIcon;
        this.reportsDir = mainContainer;
        this.priorityReportsDir = timerInfo;
        this.nativeReportsDir = title;
    }

    /**
     * The timer screen's conflict step: the session's stored timer is shown as on resume when it
     * belongs to activeTaskId and is not idle; the screen controller then keeps the started
     * controls or finishes the screen. Nothing is shown without an identity or such a timer.
     */
    public final void finishTimerIfActive(UUID activeTaskId, TimerDoneHandler resolver, TimerScreenController listener) {
        TimerActivity activity = (TimerActivity) this.appId;
        SessionIdentity identity = activity.sessionIdentity();
        if (identity == null) {
            return;
        }
        TimerState state = (TimerState) ((Function1) this.priorityReportsDir).invoke(identity);
        if (state == null || !state.taskId.equals(activeTaskId) || ObjectEquality.equalsNullSafe(state.status, NotStartedStatus.INSTANCE)) {
            return;
        }
        resolver.selectTask(state.taskId);
        activity.viewModel().restore(state);
        listener.onStateChanged();
    }
}

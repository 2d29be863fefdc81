/*
 * Deferred builder whose kind selects what invoke produces from five untyped captured values. Kind
 * 0 assembles a SessionPermissionGate from a session store, a scope, a sync coordinator, a
 * mutation gateway and a mutex runner. Any other kind handles a timer reminder. With a reminder it
 * asks the scheduler to schedule it. Without one it cancels matching timer notifications for the
 * session under a shared lock and converts the outcome through the scheduler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.NotificationQueryService;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

public final class LazyProviderFactory implements Function0 {
    /**
     * 0 builds the gate, and every other value runs the reminder branch, so what first to fifth
     * must hold depends on kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five values come first and kind comes last. Each value must match the cast used for the
     * chosen kind, or invoke throws ClassCastException.
     */
    public LazyProviderFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        switch (kind) {
            case 0: {
                SessionStore2 store = (SessionStore2) first;
                CoroutineScope scope = (CoroutineScope) second;
                TaskSyncCoordinator coordinator = (TaskSyncCoordinator) third;
                MutationGateway gateway = (MutationGateway) fourth;
                MutexRunner runner = (MutexRunner) fifth;
                Context context = store.context;
                // One adapter over the store's context fills two constructor slots of the gate.
                NotificationContextAdapter adapter = new NotificationContextAdapter(context);
                // store.accessReader's value is fetched now, when the gate is built, and its
                // snapshot method is passed to the gate as a function reference.
                return new SessionPermissionGate(scope, new FunctionRef(1, (NotificationPermissionReader) store.accessReader.getValue(), NotificationPermissionReader.class, "snapshot", "snapshot()Lunnamed/PermissionSnapshot;", 4, 2), adapter, adapter, (FunctionReferenceAdapter) coordinator.secondary, gateway, new TaskLoaderLambda(store, runner, gateway, coordinator, 3), new NotificationQueryService(context), new DefaultFactory(6), new ActionDispatcher5(1, DebugFlags.INSTANCE, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V", 0, 23));
            }
            default: {
                TriggerItemB reminder = (TriggerItemB) first;
                TimerNotificationScheduler scheduler = (TimerNotificationScheduler) second;
                SessionIdentity session = (SessionIdentity) third;
                RefreshReason preset = (RefreshReason) fourth;
                CountDownState countDownKind = (CountDownState) fifth;
                // A present reminder is scheduled with its own type and time: type CountDownDone
                // selects CountDownCompletion, and any other type selects FlexibleReminder.
                // countDownKind is used only when reminder is null.
                if (reminder != null) {
                    CountDownState state = reminder.type;
                    return scheduler.scheduleReminder(session, state, reminder.scheduledAtMillis, state == CountDownState.CountDownDone ? ReminderMode.CountDownCompletion : ReminderMode.FlexibleReminder, preset);
                }
                // Without a reminder, notifications matching this session under the "Timer" tag
                // are cancelled instead.
                NotificationEffectDispatcher dispatcher = new NotificationEffectDispatcher(scheduler.context, "Timer", preset, scheduler.idGenerator, 12);
                CoroutineBody body = new CoroutineBody(countDownKind, 20, session);
                ApplyOutcome outcome;
                try {
                    // The shared NotificationLock is held only around cancelMatching and is
                    // released in finally even when the call throws.
                    ReentrantLock lock = (ReentrantLock) NotificationLock.INSTANCE.lock;
                    lock.lock();
                    try {
                        outcome = dispatcher.getStore().cancelMatching(dispatcher.tag, session, new CaptureLambda(body, 1, dispatcher));
                    } finally {
                        lock.unlock();
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // The exception is sent to Crashlytics only while DebugFlags.enabled is set.
                    if (DebugFlags.enabled) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        Map extras = Collections.EMPTY_MAP;
                    }
                    outcome = ApplyOutcome.Failed;
                }
                return TimerNotificationScheduler.toOutcome(outcome);
            }
        }
    }
}

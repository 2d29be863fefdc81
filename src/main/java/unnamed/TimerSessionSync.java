/*
 * Coroutine body that, for any trigger other than BusinessChanged, works out at most one timer
 * alarm from the current timer state and the known reminders, applies it through the scheduler and
 * publishes the outcome. While a countdown is running it takes the single future reminder of the
 * matching type; once the countdown is done it uses the restore end time if that is still ahead. A
 * BusinessChanged trigger fails with the requirement error.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.os.SystemClock;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class TimerSessionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshReason trigger;
    public final TimerState timerState;
    public final Set<TriggerItemB> timers;
    public final TimerNotificationScheduler repository;
    public final SessionIdentity sessionIdentity;

    public TimerSessionSync(RefreshReason trigger, TimerState timerState, Set<TriggerItemB> timers, TimerNotificationScheduler repository, SessionIdentity sessionId, Continuation $completion) {
        super(2, $completion);
        this.trigger = trigger;
        this.timerState = timerState;
        this.timers = timers;
        this.repository = repository;
        this.sessionIdentity = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each run gets a fresh instance carrying the same captured values, and value is not used.
        return new TimerSessionSync(this.trigger, this.timerState, this.timers, this.repository, this.sessionIdentity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the body with the unit value as its first result.
        return ((TimerSessionSync) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CommonUtils5.throwIfFailed($result);
        TriggerItemB alarm = null;
        if (this.trigger != RefreshReason.BusinessChanged) {
            long nowMillis = System.currentTimeMillis();
            // The wall-clock time and the elapsed-since-boot reading go together into the clock
            // that nextTimerAction uses.
            long nowElapsed = SystemClock.elapsedRealtime();
            DeadlineClock clock = new DeadlineClock(nowMillis, Long.valueOf(nowElapsed));
            // The same conversion runs twice: displayState goes to the scheduler factory and
            // countDownState drives the choice below, and a null result skips alarm selection,
            // leaving alarm null.
            CountDownState displayState = IndexChecks.toDisplayState(this.timerState);
            CountDownState countDownState = IndexChecks.toDisplayState(this.timerState);
            if (countDownState != null) {
                FlowSignal signal;
                RestoreResult restore;
                // Only a RestoreResult answer to a Restore action supplies an end time; a null
                // state or any other signal leaves restore null.
                if (this.timerState != null && (signal = IndexChecks.nextTimerAction(this.timerState, RestoreAction2.Restore, clock)) instanceof RestoreResult) {
                    restore = (RestoreResult) signal;
                } else {
                    restore = null;
                }

                if (countDownState != CountDownState.CountDownDone) {
                    // The single reminder of this state that is still ahead; none if there are zero or several.
                    Iterator<TriggerItemB> it = this.timers.iterator();
                    boolean found = false;
                    TriggerItemB candidate = null;
                    TriggerItemB single = null;
                    // Example: two future matches set candidate on the first and break on the
                    // second before single is assigned, so alarm stays null; with exactly one
                    // match the loop runs out and single takes it.
                    while (true) {
                        if (!it.hasNext()) {
                            if (found) {
                                single = candidate;
                            }
                            break;
                        }
                        TriggerItemB reminder = it.next();
                        // A reminder scheduled at exactly nowMillis counts as past and is skipped,
                        // as are reminders of other types.
                        if (reminder.type != countDownState || reminder.scheduledAtMillis <= nowMillis) {
                            continue;
                        }
                        if (found) {
                            break;
                        }
                        found = true;
                        candidate = reminder;
                    }
                    alarm = single;
                } else if (restore != null) {
                    // An end time at or before now is dropped, so no alarm is built for a moment
                    // already gone.
                    if (restore.endsAtMillis <= nowMillis) {
                        restore = null;
                    }
                    if (restore != null) {
                        // The alarm reuses countDownState, which is CountDownDone on this branch,
                        // with the restore end time.
                        alarm = new TriggerItemB(countDownState, restore.endsAtMillis);
                    }
                }
            }

            // Scheduling runs inside runSafely, which yields the ApplyOutcome; alarm may be null
            // here.
            ApplyOutcome status = TimerNotificationScheduler.runSafely(new LazyProviderFactory(alarm, this.repository, this.sessionIdentity, this.trigger, displayState, 1));
            // The event is published after scheduling and carries the same alarm together with the
            // outcome.
            this.repository.publishEvent(this.sessionIdentity, alarm, status);
            return status;
        }
        // Reached only for a BusinessChanged trigger.
        CoroutineErrors.throwIllegalArgument("Failed requirement.");
        return null;
    }
}

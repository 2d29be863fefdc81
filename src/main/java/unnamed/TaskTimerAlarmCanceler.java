/*
 * Runs one of three suspend bodies, chosen by variant, over the captured value. Variant 0 passes a
 * DAO snapshot to ValueSink. Variant 1 clears state through callbacks, then cancels a date alarm
 * and a follow-up once no entries remain. Variant 2 resets the task timer widget state and, when
 * no such widget is placed, cancels its deadline and date-changed broadcasts plus a seed alarm.
 * invoke builds a fresh copy through create and runs its body straight through, and every failure
 * leaves invokeSuspend unchecked via sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import unnamed.TaskTimerAlarmCancelerTypes.ContextTask;
import unnamed.TaskTimerAlarmCancelerTypes.RepositoryHolder;
import unnamed.TaskTimerAlarmCancelerTypes.ValueSink;

public final class TaskTimerAlarmCanceler extends SuspendLambda implements Function1<Object, Object> {
    // Selects which of the bundled suspend bodies this instance runs.
    public final int variant;
    /**
     * Its type must match variant: a RepositoryHolder for 0, a DateAlarmCancellation for 1 and a
     * Context for any other value, or the casts in create and invokeSuspend fail.
     */
    public final Object captured;

    public TaskTimerAlarmCanceler(Object captured, Continuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                return new TaskTimerAlarmCanceler((RepositoryHolder) captured, continuation, 0);
            case 1:
                return new TaskTimerAlarmCanceler((DateAlarmCancellation) captured, continuation, 1);
            default:
                return new TaskTimerAlarmCanceler((Context) captured, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) arg;
        switch (variant) {
            case 0:
                {
                    ((TaskTimerAlarmCanceler) create(continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((TaskTimerAlarmCanceler) create(continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((TaskTimerAlarmCanceler) create(continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = this.variant;
            // Holds a secondary error so that it can be thrown on its own or attached as
            // suppressed to the main cancellation error.
            Exception failure = null;
            ApplyResult2 failed = ApplyResult2.Failed;
            Object captured = this.captured;
            UnitValue unit = UnitValue.INSTANCE;
            switch (variant) {
                case 0:
                    CommonUtils5.throwIfFailed(result);
                    ValueSink.accept(((RepositoryHolder) captured).repository.dao().snapshot());
                    return unit;
                case 1:
                    {
                        CommonUtils5.throwIfFailed(result);
                        DateAlarmCancellation cancellation = (DateAlarmCancellation) captured;
                        DateAlarmCallbacks callbacks = (DateAlarmCallbacks) cancellation.callbacks;
                        ((Function0) callbacks.clearState).invoke();
                        // Cancellation is attempted only when activeEntries yields an empty
                        // collection; otherwise the branch just returns after clearState.
                        if (((Collection) ((Function0) callbacks.activeEntries).invoke()).isEmpty()) {
                            ApplyResult2 outcome = (ApplyResult2) ((Function0) callbacks.cancelDateAlarm).invoke();
                            // cancelFollowUp runs even when cancelDateAlarm reported Failed; its
                            // exception is held rather than thrown so that both problems reach the
                            // caller, while CancellationException passes straight through to keep
                            // coroutine cancellation working.
                            try {
                                ((Function0) callbacks.cancelFollowUp).invoke();
                            } catch (CancellationException cancelled) {
                                throw cancelled;
                            } catch (Exception thrown) {
                                failure = thrown;
                            }
                            DateAlarmRecord target = (DateAlarmRecord) cancellation.target;
                            // A Failed outcome wins: it raises IllegalStateException naming
                            // target, with any held follow-up error suppressed; any other outcome
                            // lets the held error be rethrown alone.
                            if (outcome == failed) {
                                Throwable error = new IllegalStateException(target + " date alarm cancellation failed");
                                if (failure != null) {
                                    error.addSuppressed(failure);
                                }
                                throw error;
                            }
                            if (failure != null) {
                                throw failure;
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        CommonUtils5.throwIfFailed(result);
                        // Shared timer state and the scheduled deadline are cleared even when
                        // widgets remain and no alarm is cancelled.
                        WidgetTaskTimer.timerState = null;
                        DeadlineTracker.setScheduledAt(null);
                        Context context = (Context) captured;
                        int[] appWidgetIds = AppWidgetManager.getInstance(context)
                                .getAppWidgetIds(new ComponentName(context, WidgetTaskTimer.class));
                        // Alarms are only cancelled once no task timer widget is left.
                        if (appWidgetIds.length == 0) {
                            DeadlineTracker.setScheduledAt(null);
                            try {
                                Intent intent = new Intent(context, WidgetTaskTimer.class);
                                intent.setAction("ACTION_TASK_TIMER_DEADLINE");
                                intent.setData(Uri.parse("relax://widget/task-timer/deadline"));
                                // FLAG_NO_CREATE makes getBroadcast return null when no matching
                                // pending broadcast exists, so nothing is cancelled then; the
                                // match depends on this request code, action, data and component
                                // being the ones used when scheduling.
                                PendingIntent broadcast = PendingIntent.getBroadcast(context, 10702, intent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
                                if (broadcast != null) {
                                    // "alarm" is the alarm service name; both the alarm registered
                                    // with AlarmManager and the PendingIntent itself are
                                    // cancelled.
                                    Object systemService = context.getSystemService("alarm");
                                    ((AlarmManager) systemService).cancel(broadcast);
                                    broadcast.cancel();
                                }
                            } catch (CancellationException cancelled) {
                                throw cancelled;
                            } catch (Exception thrown) {
                                // Errors here are only recorded when DebugFlags.enabled is set and
                                // are otherwise dropped; unlike the next block, they never mark
                                // the run as failed.
                                if (DebugFlags.enabled) {
                                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(thrown);
                                    Map extras = Collections.EMPTY_MAP;
                                }
                            }
                            ApplyResult2 outcome;
                            // The labeled block ends with outcome Applied when no exception
                            // occurs; a caught exception sets Failed, and the break skips the
                            // Applied assignment.
                            cancelDateAlarm: {
                                try {
                                    Intent intent = new Intent(context, WidgetTaskTimer.class);
                                    intent.setAction("ACTION_DATE_CHANGED");
                                    // Matched with request code 0, this action and no data, so it
                                    // targets a different pending broadcast than the deadline one.
                                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent,
                                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
                                    if (broadcast != null) {
                                        Object systemService = context.getSystemService("alarm");
                                        ((AlarmManager) systemService).cancel(broadcast);
                                        broadcast.cancel();
                                    }
                                } catch (CancellationException cancelled) {
                                    throw cancelled;
                                } catch (Exception thrown) {
                                    if (DebugFlags.enabled) {
                                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(thrown);
                                        Map extras = Collections.EMPTY_MAP;
                                    }
                                    outcome = failed;
                                    break cancelDateAlarm;
                                }
                                outcome = ApplyResult2.Applied;
                            }
                            try {
                                // A failure from ApplyResult.cancelSeedAlarm is held in failure
                                // instead of thrown, so the date-alarm result is still evaluated
                                // first.
                                ApplyResult.cancelSeedAlarm(new ContextTask(context, 25), new ContextTask(context, 26));
                            } catch (CancellationException cancelled) {
                                throw cancelled;
                            } catch (Exception thrown) {
                                failure = thrown;
                            }
                            // Same priority as variant 1: a failed date-alarm cancellation raises
                            // IllegalStateException with the held error suppressed; otherwise the
                            // held error is rethrown.
                            if (outcome == failed) {
                                Throwable error = new IllegalStateException("Task timer date alarm cancellation failed");
                                if (failure != null) {
                                    error.addSuppressed(failure);
                                }
                                throw error;
                            }
                            if (failure != null) {
                                throw failure;
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked exceptions, such as the held failure,
            // escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown is rethrown unchanged; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}

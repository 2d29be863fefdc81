/*
 * A zero-argument task that reschedules a flexible reminder for one session. It clears that
 * session's scheduled notifications, schedules the reminder, publishes the outcome as an event,
 * and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Collections;
import java.util.Map;

public final class ReminderUpdateAction implements Function0 {
public final TimerNotificationScheduler repository;
public final SessionIdentity identity;
public final CountDownState request;
public final long timestamp;
public final RefreshReason scheduler;

public ReminderUpdateAction(
        TimerNotificationScheduler repository,
        SessionIdentity identity,
        CountDownState request,
        long timestamp,
        RefreshReason scheduler) {
    this.repository = repository;
    this.identity = identity;
    this.request = request;
    this.timestamp = timestamp;
    this.scheduler = scheduler;
}

@Override
public final Object invoke() {
    CountDownState request = this.request;
    long timestamp = this.timestamp;
    RefreshReason scheduler = this.scheduler;
    TimerNotificationScheduler repository = this.repository;
    SessionIdentity identity = this.identity;

    ApplyOutcome cleanupResult = repository.clearScheduledNotificationsOnDispatcher(identity);
    // A failed cleanup ends the task early: no reminder is scheduled and no event is published.
    if (cleanupResult == ApplyOutcome.Failed) {
        return cleanupResult;
    }

    ApplyOutcome result;
    try {
        result = repository.scheduleReminder(identity, request, timestamp, ReminderMode.FlexibleReminder, scheduler);
    } catch (Exception error) {
        if (DebugFlags.enabled) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        }
        result = ApplyOutcome.Failed;
    }

    repository.publishEvent(identity, new TriggerItemB(request, timestamp), result);
    return result;
}
}

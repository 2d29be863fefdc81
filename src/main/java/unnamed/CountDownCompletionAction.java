/*
 * Deferred call that, when invoked, asks the scheduler to schedule a reminder for the captured
 * session, timestamp and callback, and returns whatever the scheduler returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final /* synthetic */ class CountDownCompletionAction implements Function0 {
    public final /* synthetic */ TimerNotificationScheduler repository;
    public final /* synthetic */ SessionIdentity sessionIdentity;
    public final /* synthetic */ long timestamp;
    public final /* synthetic */ RefreshReason callback;

    public /* synthetic */ CountDownCompletionAction(TimerNotificationScheduler repository, SessionIdentity sessionIdentity, long j, RefreshReason callback) {
        this.repository = repository;
        this.sessionIdentity = sessionIdentity;
        this.timestamp = j;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The state and mode are fixed to a finished countdown of countdown-completion kind, so
        // every invocation schedules the same kind of reminder and only the captured values vary.
        CountDownState countDownState = CountDownState.CountDownDone;
        ReminderMode countDownCompletion = ReminderMode.CountDownCompletion;
        return
                repository.scheduleReminder(sessionIdentity, countDownState, timestamp, countDownCompletion, callback);
    }
}

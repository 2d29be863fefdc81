package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The steps of one widget kind's date-alarm teardown (TaskTimerAlarmCanceler variant 1, the general
 * form of variant 2's task-timer steps): clear the in-memory state, list the widgets still placed,
 * and, when none is left, cancel the date alarm (answers an ApplyResult2) and then the follow-up.
 */
public final class DateAlarmCallbacks {
    public final Function0 clearState;
    public final Function0 activeEntries;
    public final Function0 cancelDateAlarm;
    public final Function0 cancelFollowUp;

    public DateAlarmCallbacks(Function0 clearState, Function0 activeEntries, Function0 cancelDateAlarm, Function0 cancelFollowUp) {
        this.clearState = clearState;
        this.activeEntries = activeEntries;
        this.cancelDateAlarm = cancelDateAlarm;
        this.cancelFollowUp = cancelFollowUp;
    }
}

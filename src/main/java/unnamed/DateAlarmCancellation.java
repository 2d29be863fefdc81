package unnamed;

/**
 * One widget kind's date-alarm teardown, as TaskTimerAlarmCanceler variant 1 runs it: the steps
 * (DateAlarmCallbacks) and the widget kind they belong to, which the failure message names.
 */
public final class DateAlarmCancellation {
    public final DateAlarmCallbacks callbacks;
    public final DateAlarmRecord target;

    public DateAlarmCancellation(DateAlarmCallbacks callbacks, DateAlarmRecord target) {
        this.callbacks = callbacks;
        this.target = target;
    }
}

package unnamed;

/**
 * Where the Java timer screen's view model sends its events: the activity's NotificationHolder
 * (TimerActivityFunction 26 hands the same holder the activity uses to the factory, CoroutineBody 22).
 */
public final class TimerEventSink {
    public final NotificationHolder holder;

    public TimerEventSink(NotificationHolder holder) {
        this.holder = holder;
    }
}

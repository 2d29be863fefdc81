package unnamed;

/**
 * The verification-code countdown that CalendarViewModel2 keeps running (countdownJob): it holds
 * the started timer so a later state without a cooldown, or with another deadline, can cancel it.
 */
public final class TimerHandle {
    public final CountdownCallbackTimer timer;

    public TimerHandle(CountdownCallbackTimer timer) {
        this.timer = timer;
    }
}

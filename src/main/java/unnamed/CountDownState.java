package unnamed;

/**
 * What a timer reminder is for: a count-up that started, a paused timer, or a count-down that will
 * be done. GeneralUtils.toDisplayState derives it from the timer state.
 */
public enum CountDownState {
    CountUpStarted,
    TimerPaused,
    CountDownDone
}

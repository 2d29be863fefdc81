package unnamed;

/**
 * Which face the timer screen shows: counting up or counting down.
 */
public enum TimerMode {
    CountUp,
    CountDown
}

package unnamed;

/**
 * Tells a count-up timer (CountUpType) from a count-down one (CountdownType).
 */
public abstract class TimerType {
}

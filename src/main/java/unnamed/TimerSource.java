package unnamed;

/**
 * Implemented by AbstractTimerSource.
 */
public interface TimerSource {
}

package unnamed;

/**
 * Implemented by CompletedTimerState and EffectFailedState.
 */
public interface TimerEffect {
}

package unnamed;

/**
 * Implemented by CooldownTick2 and StartTimerEvent.
 */
public interface TimerEvent {}

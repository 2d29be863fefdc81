package unnamed;

/**
 * Implemented by DebounceElapsed, OwnerActivation, SessionIdentityChangedEvent and SyncCompletedEvent.
 */
public interface DebounceToken {
}

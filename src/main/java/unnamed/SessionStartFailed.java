package unnamed;

/**
 * TimerPersistence.retireIdentity could not write the cleanup tombstone.
 */
public final class SessionStartFailed implements TombstoneStatus {
    public static final SessionStartFailed INSTANCE = new SessionStartFailed();

    private SessionStartFailed() {
    }
}

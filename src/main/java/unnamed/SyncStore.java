package unnamed;

/**
 * Holds the current SyncSnapshot; it is read and replaced under lock (DispatchedAction 1 checks
 * that it still names a given resource and session).
 */
public final class SyncStore {
    public final Object lock = new Object();
    public SyncSnapshot current;

    public SyncStore(SyncSnapshot current) {
        this.current = current;
    }

    public SyncSnapshot snapshot() {
        return current;
    }
}

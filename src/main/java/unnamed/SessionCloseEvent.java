package unnamed;

/**
 * Work that stops the foreground sync (SessionCloseLambda); its result comes back to the session machine as
 * ForegroundSyncStopCompleted under the same stopWorkId.
 */
public final class SessionCloseEvent implements SessionWork {
    public final long stopWorkId;

    public SessionCloseEvent(long stopWorkId) {
        this.stopWorkId = stopWorkId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SessionCloseEvent && this.stopWorkId == ((SessionCloseEvent) other).stopWorkId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.stopWorkId);
    }

    @Override
    public final String toString() {
        return "SessionCloseEvent(stopWorkId=" + this.stopWorkId + ")";
    }
}

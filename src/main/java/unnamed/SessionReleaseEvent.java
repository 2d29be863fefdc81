package unnamed;

import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;

/**
 * Work that clears the session the server refused (SessionReleaseJob): target is the session captured with the
 * refused request; the result comes back to the session machine as SessionClearCompleted under the same clearWorkId.
 */
public final class SessionReleaseEvent implements SessionWork {
    public final long clearWorkId;
    public final RequestSessionSnapshot target;

    public SessionReleaseEvent(long clearWorkId, RequestSessionSnapshot target) {
        target.getClass();
        this.clearWorkId = clearWorkId;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SessionReleaseEvent && this.clearWorkId == ((SessionReleaseEvent) other).clearWorkId && this.target.equals(((SessionReleaseEvent) other).target);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.clearWorkId) * 31) + this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionReleaseEvent(clearWorkId=" + this.clearWorkId + ", target=" + this.target + ")";
    }
}

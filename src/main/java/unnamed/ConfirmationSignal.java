/*
 * Bundles the refused session's snapshot with the server's reason as one immutable value.
 * Equality, hashing and text all cover both fields, so two signals for the same session and reason
 * are interchangeable.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;

/**
 * Raised by AuthInterceptor when the server refuses a session: which session (captured before the request was sent)
 * and why.
 */
public final class ConfirmationSignal {
    public final RequestSessionSnapshot identity;
    public final SessionInvalidReason reason;

    public ConfirmationSignal(RequestSessionSnapshot identity, SessionInvalidReason reason) {
        this.identity = identity;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfirmationSignal)) {
            return false;
        }
        ConfirmationSignal other = (ConfirmationSignal) object;
        // Snapshots compare by value and reasons by reference. The hash below folds in both, so
        // signals that are equal also hash alike.
        return this.identity.equals(other.identity) && this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return this.identity.hashCode() * 31 + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmationSignal(identity=" + this.identity + ", reason=" + this.reason + ')';
    }
}

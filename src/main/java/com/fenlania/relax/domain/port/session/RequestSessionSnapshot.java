package com.fenlania.relax.domain.port.session;

/**
 * The session a request belongs to, carried as a request tag. AuthInterceptor refuses to send a request whose
 * snapshot differs from the session that is current when it goes out.
 */
public final class RequestSessionSnapshot {
    public final SessionIdentity identity;

    public RequestSessionSnapshot(SessionIdentity identity) {
        identity.getClass();
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof RequestSessionSnapshot && this.identity.equals(((RequestSessionSnapshot) object).identity);
    }

    @Override
    public final int hashCode() {
        return this.identity.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestSessionSnapshot(identity=" + this.identity + ')';
    }
}

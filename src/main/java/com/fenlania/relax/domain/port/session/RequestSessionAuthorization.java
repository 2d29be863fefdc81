package com.fenlania.relax.domain.port.session;

/**
 * The session captured when a request is sent: whose it is, and the token (sessionId) that goes in x-relax-token.
 */
public final class RequestSessionAuthorization {
    public final RequestSessionSnapshot identity;
    public final String sessionId;

    public RequestSessionAuthorization(RequestSessionSnapshot identity, String sessionId) {
        this.identity = identity;
        this.sessionId = sessionId;
    }
}

/*
 * Per-attempt record of the attempt number and correlation digest, plus the HTTP status that
 * NetworkStatusInterceptor stores once a response arrives.
 */
package com.fenlania.relax.data.network;

public final class NetworkAttemptContext {
    private final int attempt;
    private final String correlationDigest;
    /**
     * Null until a response is recorded. It is volatile so a status written on one thread is
     * visible to readers on other threads.
     */
    private volatile Integer observedHttpStatus;

    public NetworkAttemptContext(String correlationDigest, int attempt) {
        super();
        this.correlationDigest = correlationDigest;
        this.attempt = attempt;
    }

    public final int getAttempt() {
        return this.attempt;
    }

    public final String getCorrelationDigest() {
        return this.correlationDigest;
    }

    public final Integer httpStatus() {
        return this.observedHttpStatus;
    }

    public final void recordHttpStatus(int status) {
        this.observedHttpStatus = status;
    }

    @Override
    public String toString() {
        return "NetworkAttemptContext(attempt=" + this.attempt + ", correlationDigest=" + this.correlationDigest + ')';
    }
}

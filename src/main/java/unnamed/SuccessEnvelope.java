/*
 * Successful RouteParseResult carrying a RouteEnvelope2. Equality, hash and text all delegate to
 * the envelope, which is dereferenced without a null check, so two successes are equal exactly
 * when their envelopes are.
 */
package unnamed;

public final class SuccessEnvelope implements RouteParseResult {
    public final RouteEnvelope2 envelope;

    public SuccessEnvelope(RouteEnvelope2 envelope) {
        this.envelope = envelope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessEnvelope)) {
            return false;
        }
        SuccessEnvelope success = (SuccessEnvelope) obj;
        return this.envelope.equals(success.envelope);
    }

    @Override
    public final int hashCode() {
        return this.envelope.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(envelope=" + this.envelope + ")";
    }
}

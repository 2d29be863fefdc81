/*
 * Immutable pair of a correlation id and an accepted flag, usable as both a TransferAction and an
 * AuthEvent; two instances are equal when both fields match.
 */
package unnamed;

public final class ResolveTransfer implements TransferAction, AuthEvent {

    public final long correlationId;

    public final boolean accepted;

    public ResolveTransfer(boolean accepted, long correlationId) {
        this.correlationId = correlationId;
        this.accepted = accepted;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolveTransfer) {
                ResolveTransfer other = (ResolveTransfer) obj;
                if (this.correlationId == other.correlationId && this.accepted == other.accepted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 × hash(correlationId) + hash(accepted), consistent with equals over the
        // same two fields.
        return Boolean.hashCode(this.accepted) + (Long.hashCode(this.correlationId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolveTransfer(correlationId=");
        sb.append(this.correlationId);
        sb.append(", accepted=");
        return ErrorReporter.endWithBoolean(sb, this.accepted, ')');
    }
}

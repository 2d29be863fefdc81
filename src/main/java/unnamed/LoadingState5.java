/*
 * Loading state and outcome identified only by a correlation id. Two instances are equal exactly
 * when their ids match.
 */
package unnamed;

public final class LoadingState5 implements LoadState, Outcome {
    public final long correlationId;

    public LoadingState5(long correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState5)) {
            return false;
        }
        return this.correlationId == ((LoadingState5) obj).correlationId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so, for example, id 5 hashes to 5.
        return Long.hashCode(this.correlationId);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Loading(correlationId="), this.correlationId, ')');
    }
}

/*
 * Immutable value for a clearing request, with equality, hashing and text built from all five
 * fields; as a TimeSource it reports its generation as the time.
 */
package unnamed;

public final class ClearingRequest implements TimeSource {
    public final long generation;
    public final long correlationId;
    public final ConfirmationAction action;
    public final ConfirmationSignal signal;
    public final long clearWorkId;

    public ClearingRequest(long generation, long correlationId, ConfirmationAction action, ConfirmationSignal signal, long clearWorkId) {
        // Only action and signal are null-checked, since the three longs cannot be null.
        action.getClass();
        signal.getClass();
        this.generation = generation;
        this.correlationId = correlationId;
        this.action = action;
        this.signal = signal;
        this.clearWorkId = clearWorkId;
    }

    @Override
    public final long getTimeMillis() {
        // Returns generation, not a clock reading, so any code reading this through TimeSource
        // sees generation as the time.
        return this.generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ClearingRequest)) {
                return false;
            }
            ClearingRequest clearingRequest = (ClearingRequest) other;
            // action is compared by identity (==), signal through a null-safe equals, and the
            // three longs by value.
            if (this.generation != clearingRequest.generation || this.correlationId != clearingRequest.correlationId || this.action != clearingRequest.action || !ObjectEquality.equalsNullSafe(this.signal, clearingRequest.signal) || this.clearWorkId != clearingRequest.clearWorkId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the fields with factor 31 in declaration order (generation,
        // correlationId, action, signal, clearWorkId), so equal requests hash alike; action and
        // signal must be non-null, which the constructor ensures.
        int hashCode = Long.hashCode(this.generation) * 31;
        int withCorrelation = HashCombiner.combineLong(this.correlationId, hashCode, 31);
        int withAction = (this.action.hashCode() + withCorrelation) * 31;
        int withSignal = (this.signal.hashCode() + withAction) * 31;
        return Long.hashCode(this.clearWorkId) + withSignal;
    }

    @Override
    public final String toString() {
        // The text begins with Clearing( and not the class name, for example
        // Clearing(generation=1, correlationId=2, action=..., signal=..., clearWorkId=3).
        StringBuilder sb = new StringBuilder("Clearing(generation=");
        sb.append(this.generation);
        sb.append(", correlationId=");
        sb.append(this.correlationId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(", clearWorkId=");
        return StringBuilders.appendLongAndClose(sb, this.clearWorkId, ')');
    }
}

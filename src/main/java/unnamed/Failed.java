/*
 * Outcome that wraps one TransferOutcome as a failure. Equality and hash code delegate to the
 * wrapped object, so two Failed values match exactly when their failures are equal.
 */
package unnamed;

public final class Failed implements Outcome {
    public final TransferOutcome failure;

    public Failed(TransferOutcome failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failed) {
                Failed failed = (Failed) other;
                // A null failure field throws NullPointerException here and in hashCode, not a
                // false result.
                if (this.failure.equals(failed.failure)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}

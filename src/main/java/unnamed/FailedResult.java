/*
 * Save result that carries a single TaskSaveError, with equality, hashing and text built from that
 * error alone.
 */
package unnamed;

public final class FailedResult implements TaskSaveResult {
    public final TaskSaveError failure;

    public FailedResult(TaskSaveError failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailedResult) {
                FailedResult that = (FailedResult) other;
                // Failures are compared with ==, so two results are equal only when they hold the
                // very same error instance.
                if (this.failure == that.failure) {
                    return true;
                }
            }
            return false;
        }
        return true;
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

/*
 * Work result that marks a StateSource as retryable, with a flag for whether the local commit is
 * known. Equality compares both fields. The hash is 31 times the work's hash plus Boolean.hashCode
 * of the flag, and toString gives Retryable(work=..., localCommitKnown=...).
 */
package unnamed;

public final class RetryableWork implements WorkResult {
    public final StateSource work;
    public final boolean localCommitKnown;

    public RetryableWork(StateSource work, boolean z) {
        this.work = work;
        this.localCommitKnown = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryableWork)) {
            return false;
        }
        RetryableWork retryableWork = (RetryableWork) obj;
        return ObjectEquality.equalsNullSafe(this.work, retryableWork.work) && this.localCommitKnown == retryableWork.localCommitKnown;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.localCommitKnown) + (this.work.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ErrorReporter.appendClose(new StringBuilder("Retryable(work=").append(this.work).append(", localCommitKnown="), this.localCommitKnown, ')');
    }
}

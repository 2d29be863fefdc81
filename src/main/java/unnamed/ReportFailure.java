/*
 * Action event that carries a failure. Equality and hashing delegate entirely to the
 * `FailureInfo`, so two reports are equal exactly when their failures are equal.
 */
package unnamed;

public final class ReportFailure implements ActionEvent {

    public final FailureInfo failure;

    /**
     * No null check here, yet `equals` and `hashCode` dereference `failure`, so it must be
     * non-null.
     */
    public ReportFailure(FailureInfo failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ReportFailure) {
            ReportFailure reportFailure = (ReportFailure) obj;
            if (this.failure.equals(reportFailure.failure)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportFailure(failure=" + this.failure + ")";
    }
}

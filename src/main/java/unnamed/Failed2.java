/*
 * Plan result signalling failure, wrapping a PlanRequirement as the failure; equality and hashing
 * delegate to it.
 */
package unnamed;

public final class Failed2 implements PlanResult {

    public final PlanRequirement failure;

    public Failed2(PlanRequirement failure) {
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Failed2) {
                // A null failure would throw here and in hashCode, since neither method checks for
                // it.
                if (this.failure.equals(((Failed2) obj).failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}

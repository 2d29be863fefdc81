/*
 * Stateless marker for a failed, retryable request state: every instance equals every other, all
 * share one hash code, and toString is fixed.
 */
package unnamed;

import unnamed.FailedRetryableTypes.RequestState;

public final class FailedRetryable
implements RequestState {
    @Override
    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof FailedRetryable)) break block3;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant 1231, the hash of true.
        return Boolean.hashCode((boolean)true);
    }

    @Override
    public String toString() {
        return "Failed(retryable=true)";
    }
}

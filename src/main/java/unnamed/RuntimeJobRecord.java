/*
 * Value pairing a registration token with its RetryingErrorHandler job; two records are equal only
 * when both the token and the job are equal.
 */
package unnamed;

public final class RuntimeJobRecord {
    public final RetryingErrorHandler job;
    public final long registrationToken;

    /**
     * The token comes first in the arguments. job is not null-checked, but equals and hashCode
     * call it, so a null job makes them throw.
     */
    public RuntimeJobRecord(long j, RetryingErrorHandler retryingErrorHandler) {
        this.registrationToken = j;
        this.job = retryingErrorHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RuntimeJobRecord) {
                RuntimeJobRecord runtimeJobRecord = (RuntimeJobRecord) other;
                if (this.registrationToken == runtimeJobRecord.registrationToken && this.job.equals(runtimeJobRecord.job)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode() + (Long.hashCode(this.registrationToken) * 31);
    }

    @Override
    public final String toString() {
        return "RuntimeJobRecord(registrationToken=" + this.registrationToken + ", job=" + this.job + ")";
    }
}

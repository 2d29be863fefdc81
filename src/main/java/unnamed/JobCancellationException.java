/*
 * Cancellation exception that records the coroutine Job it belongs to, compares on message, job
 * and cause, and captures no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Being transient, the job is left out of serialization, so a deserialized copy has a null
     * job.
     */
    public final transient kotlinx.coroutines.Job job;

    public JobCancellationException(String message, Throwable cause, kotlinx.coroutines.Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            // The cause is set only when given, so getCause stays null otherwise.
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) other;
                // All three parts are compared null-safely, so two instances with null messages
                // and null causes can still be equal.
                if (ObjectEquality.equalsNullSafe(jobCancellationException.getMessage(), getMessage()) && ObjectEquality.equalsNullSafe(jobCancellationException.job, this.job) && ObjectEquality.equalsNullSafe(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace is set without calling the superclass, which skips the stack walk each
        // time one is created.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // hashCode needs a non-null message and a non-null job, since either being null throws
        // NullPointerException here or on the next line.
        message.getClass();
        int hashCode = message.hashCode() * 31;
        int jobHash = (this.job.hashCode() + hashCode) * 31;
        Throwable cause = getCause();
        return jobHash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Adds the job after Throwable's usual class-name-and-message text.
        return super.toString() + "; job=" + this.job;
    }
}

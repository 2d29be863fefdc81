/*
 * Serializable wrapper around a non-null Throwable; equality, hash code and text all come from
 * that throwable.
 */
package unnamed;

import java.io.Serializable;

// Result variant that wraps an exception/failure cause.
public final class FailureResult2 implements Serializable {
    public final Throwable exception;

    public FailureResult2(Throwable exception) {
        // getClass() here only forces a NullPointerException on a null cause, so exception is
        // never null afterwards.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof FailureResult2)
                && ObjectEquality.equalsNullSafe(exception, ((FailureResult2) o).exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}

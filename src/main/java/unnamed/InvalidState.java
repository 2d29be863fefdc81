/*
 * An invalid duration result that carries the reason. Two instances are equal only when they hold
 * the very same reason reference.
 */
package unnamed;

public final class InvalidState implements DurationResult {
    public final CalcError reason;

    public InvalidState(CalcError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InvalidState) && this.reason == ((InvalidState) obj).reason;
    }

    @Override
    public final int hashCode() {
        // Calls reason.hashCode() directly, so the reason must be non-null.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}

/*
 * Wraps a CalcError reason as a value type whose equality, hash and text depend only on that
 * reason.
 */
package unnamed;

public final class InvalidResult {
    public final CalcError reason;

    public InvalidResult(CalcError calcError) {
        this.reason = calcError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidResult)) return false;
        // Reasons compare by reference, not by equals.
        return this.reason == ((InvalidResult) other).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}

/*
 * ClearOutcome carrying the RecoveryReason stage at which things became unavailable. Equality
 * compares stages by reference, and hashCode requires a non-null stage.
 */
package unnamed;

public final class UnavailableState3 implements ClearOutcome {
    public final RecoveryReason stage;

    public UnavailableState3(RecoveryReason stage) {
        this.stage = stage;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnavailableState3) || this.stage != ((UnavailableState3) other).stage) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.stage.hashCode();
    }

    public final String toString() {
        // Printed as Unavailable(stage=...), not under the class name.
        return "Unavailable(stage=" + this.stage + ")";
    }
}

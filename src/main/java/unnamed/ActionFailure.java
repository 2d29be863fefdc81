/*
 * Wraps the adapter's non-loaded load result so that two failures are equal, and hash alike,
 * exactly when their reasons are equal.
 */
package unnamed;

/** Why the quantity-log editor's load failed: the adapter's answer other than QuantityLogLoaded. */
public final class ActionFailure {
    public final QuantityLogLoadResult reason;

    public ActionFailure(QuantityLogLoadResult reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // reason must be non-null here, or equals and hashCode throw NullPointerException.
        return this == other || other instanceof ActionFailure && reason.equals(((ActionFailure) other).reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionFailure(reason=" + reason + ")";
    }
}

/*
 * Move step that wraps one TaskMoveReservation. Equality, hash and printing are delegated to it,
 * so two steps are equal exactly when their reservations are.
 */
package unnamed;

public final class RunMoveReservation implements RunMoveStep {
    public final TaskMoveReservation reservation;

    /**
     * The reservation must not be null, since equals and hashCode call it.
     */
    public RunMoveReservation(final TaskMoveReservation reservation) {
        super();
        this.reservation = reservation;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RunMoveReservation)) {
                return false;
            } else {
                if (this.reservation.equals(((RunMoveReservation) o).reservation) == true) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same hash as the wrapped reservation, which matches the delegated equals.
        return this.reservation.hashCode();
    }

    @Override
    public final String toString() {
        return "RunMoveReservation(reservation=" + this.reservation + ")";
    }
}

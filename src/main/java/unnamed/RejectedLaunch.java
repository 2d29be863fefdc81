package unnamed;

/**
 * A log editor's route check failed (the time-log and the quantity-log editor): the task id, or
 * the log id of an edit, did not parse; the quantity-log editor then closes.
 */
public final class RejectedLaunch {
    public final IdValidationError error;

    public RejectedLaunch(IdValidationError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RejectedLaunch && this.error == ((RejectedLaunch) other).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "RejectedLaunch(error=" + this.error + ')';
    }
}

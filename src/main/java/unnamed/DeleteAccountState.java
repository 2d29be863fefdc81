package unnamed;

/**
 * The delete-account screen's state (DeleteAccountTransition.state): the request's status, idle,
 * loading with its correlation id, failed or deleted.
 */
public final class DeleteAccountState {
    public final Outcome value;

    public DeleteAccountState(Outcome value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DeleteAccountState && this.value.equals(((DeleteAccountState) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAccountState(status=" + this.value + ")";
    }
}

package unnamed;

/**
 * Move the visitor's data to the account signed in under this correlation id. Equal exactly when the ids match.
 */
public final class TransferCommand implements PendingCommand {
    public final long correlationId;

    public TransferCommand(final long correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final long getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TransferCommand && this.correlationId == ((TransferCommand) o).correlationId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.correlationId);
    }
}

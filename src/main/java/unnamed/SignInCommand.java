package unnamed;

/**
 * Run the sign-in of this correlation id with the entered account. Equal exactly when id and input match.
 */
public final class SignInCommand implements PendingCommand {
    public final long correlationId;
    public final SignInInput input;

    public SignInCommand(final long correlationId, final SignInInput input) {
        this.correlationId = correlationId;
        this.input = input;
    }

    @Override
    public final long getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SignInCommand && this.correlationId == ((SignInCommand) o).correlationId
                && this.input.equals(((SignInCommand) o).input));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.correlationId) * 31 + this.input.hashCode();
    }
}

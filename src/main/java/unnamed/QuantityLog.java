/*
 * Log event that wraps one QuantityCommand; equality, hashing and text form all come from the
 * command.
 */
package unnamed;

public final class QuantityLog implements LogEvent {
    public final QuantityCommand command;

    public QuantityLog(QuantityCommand command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityLog)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.command, ((QuantityLog) obj).command)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the command's hash, so logs that are equal through their commands also hash alike.
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "QuantityLog(command=" + this.command + ")";
    }
}

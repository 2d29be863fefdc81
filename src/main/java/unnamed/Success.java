/*
 * Wraps one LoopDataActionArguments as a value. Equality, hash and text all come from that single
 * field, so two Success objects are equal exactly when their arguments are equal.
 */
package unnamed;

public final class Success {
    public final LoopDataActionArguments arguments;

    public Success(LoopDataActionArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Success) {
                Success success = (Success) other;
                // arguments must be non-null, since equals and hashCode call it directly.
                if (arguments.equals(success.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(arguments=" + arguments + ")";
    }
}

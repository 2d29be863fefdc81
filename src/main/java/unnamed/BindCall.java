/*
 * Wraps one LoopDataActionArguments value as a bind request. Equality and hash code delegate to
 * arguments, so two BindCall objects are equal exactly when their arguments are equal, and
 * toString prints Bind(arguments=...).
 */
package unnamed;

public final class BindCall {
    public final LoopDataActionArguments arguments;

    public BindCall(LoopDataActionArguments arguments) {
        this.arguments = arguments;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BindCall)) {
            return false;
        }
        return this.arguments.equals(((BindCall) other).arguments);
    }

    public final int hashCode() {
        return this.arguments.hashCode();
    }

    public final String toString() {
        String p = "Bind(arguments=";
        LoopDataActionArguments loopDataActionArguments = this.arguments;
        return p + loopDataActionArguments + ")";
    }
}

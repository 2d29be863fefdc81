/*
 * Immutable value that wraps a single UserAction, with equality, hash and text all taken from that
 * action alone.
 */
package unnamed;

public final class ActionRequested implements WorkResult {
    public final UserAction action;

    public ActionRequested(UserAction userAction) {
        this.action = userAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRequested)) {
            return false;
        }
        // Two instances are equal exactly when their actions are equal, which keeps equals
        // consistent with hashCode.
        return this.action.equals(((ActionRequested) obj).action);
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionRequested(action=");
        stringBuilder.append(this.action);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

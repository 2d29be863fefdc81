/*
 * A value holder for one CompletionState; equality, hash and text all come from that single field.
 */
package unnamed;

/**
 * Whether the notification-permission request was ever seen through to completion.
 */
public final class ProgressInfo {
    public final CompletionState state;

    public ProgressInfo(CompletionState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // States are compared with ==, so equal instances must hold the very same state object.
        return this == other || (other instanceof ProgressInfo && this.state == ((ProgressInfo) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressInfo(state=" + this.state + ")";
    }
}

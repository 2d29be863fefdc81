/*
 * Wraps a single CompletionState, which the constructor rejects if null. Equality compares the
 * states by reference, so two distinct but equal CompletionState objects make unequal histories.
 * The hash code and toString delegate to the state.
 */
package unnamed;

public final class NotificationRequestHistory {
    public final CompletionState completion;

    public NotificationRequestHistory(CompletionState completionState) {
        completionState.getClass();
        this.completion = completionState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationRequestHistory)) {
            return false;
        }
        return this.completion == ((NotificationRequestHistory) obj).completion;
    }

    public final int hashCode() {
        return this.completion.hashCode();
    }

    public final String toString() {
        return "NotificationRequestHistory(completion=" + this.completion + ")";
    }
}

/*
 * A marker value carrying one correlation id; its equality, hash code and text all derive from
 * that id alone.
 */
package unnamed;

public final class PromptTransfer implements PromptMarker {
    public final long correlationId;

    public PromptTransfer(long correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PromptTransfer) {
                PromptTransfer other = (PromptTransfer) o;
                // Two transfers are equal exactly when their ids match, and Long.hashCode below
                // keeps hashing consistent with that.
                return this.correlationId == other.correlationId;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.correlationId);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("PromptTransfer(correlationId="), correlationId, ')');
    }
}

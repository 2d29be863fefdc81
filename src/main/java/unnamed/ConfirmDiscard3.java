/*
 * DiscardAction value carrying a correlation id. Equality and hash code depend only on that id,
 * and toString prints ConfirmDiscard(correlationId=...).
 */
package unnamed;

public final class ConfirmDiscard3 implements DiscardAction {
    public final String correlationId;

    public ConfirmDiscard3(String correlationId) {
        this.correlationId = correlationId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // correlationId must be non-null, since equals and hashCode call methods on it
            // directly.
            if (!(other instanceof ConfirmDiscard3) || !this.correlationId.equals(((ConfirmDiscard3) other).correlationId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendField(new StringBuilder("ConfirmDiscard(correlationId="), this.correlationId, ')');
    }
}

/*
 * Task editor interaction holding one correlation id; two instances are equal exactly when their
 * ids are equal, and the hash and text form use only that id.
 */
package unnamed;

public final class ConfirmDiscard implements TaskEditorInteraction {
    public final String correlationId;

    public ConfirmDiscard(String str) {
        // A null id is rejected here, which hashCode relies on because it calls hashCode on the
        // field unchecked.
        str.getClass();
        this.correlationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDiscard) || !ObjectEquality.equalsNullSafe(this.correlationId, ((ConfirmDiscard) obj).correlationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ConfirmDiscard(correlationId=");
        stringBuilder.append(this.correlationId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * RejectionInfo carrying an optional message and an error kind, compared by value.
 */
package unnamed;

public final class Transport implements RejectionInfo {
    public final String message;
    public final ErrorKind kind;

    public Transport(String message, ErrorKind errorKind) {
        this.message = message;
        this.kind = errorKind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Transport) {
            Transport that = (Transport) other;
            // The kind is compared by reference with ==, not with equals.
            return ObjectEquality.equalsNullSafe(this.message, that.message) && this.kind == that.kind;
        }
        return false;
    }

    public final int hashCode() {
        // A null message hashes as 0, while kind must be non-null; a null message with kind K
        // gives K's hash.
        return this.kind.hashCode() + ((this.message == null ? 0 : this.message.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Transport(message=");
        sb.append(this.message);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(')');
        return sb.toString();
    }
}

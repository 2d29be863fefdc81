/*
 * Rejection value made of a required code and an optional message, with equality, hashing and text
 * over both fields.
 */
package unnamed;

public final class Rejected implements RejectionInfo {
    public final String code;
    public final String message;

    public Rejected(String code, String message) {
        // Only code is null-checked. The message may be null, and equals, hashCode and toString
        // all handle that case.
        code.getClass();
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        if (!ObjectEquality.equalsNullSafe(this.code, rejected.code) || !ObjectEquality.equalsNullSafe(this.message, rejected.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the code hash times 31, plus the message hash or 0 when there is no message.
        int hashCode = this.code.hashCode() * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("Rejected(code=").append(this.code).append(", message="), this.message, ')');
    }
}

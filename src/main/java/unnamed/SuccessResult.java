/*
 * Success value holding one payload string; two results are equal only when their payloads are
 * equal.
 */
package unnamed;

public final class SuccessResult {
    public final String payload;

    public SuccessResult(String str) {
        this.payload = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // A null payload throws NullPointerException here and in hashCode.
        return obj instanceof SuccessResult && this.payload.equals(((SuccessResult) obj).payload);
    }

    public final int hashCode() {
        return this.payload.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("Success(payload="), this.payload, ')');
    }
}

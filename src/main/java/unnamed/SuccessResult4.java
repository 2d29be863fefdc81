/*
 * Reports a successful call outcome, pairing a value with a DbRequest named terminalResult; both
 * must be non-null, because equals and hashCode call them directly.
 */
package unnamed;

public final class SuccessResult4 implements CallOutcome {
    public final Object value;
    public final DbRequest terminalResult;

    public SuccessResult4(Object obj, DbRequest dbRequest) {
        this.value = obj;
        this.terminalResult = dbRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult4)) {
            return false;
        }
        SuccessResult4 result = (SuccessResult4) obj;
        return this.value.equals(result.value) && this.terminalResult.equals(result.terminalResult);
    }

    public final int hashCode() {
        // Example: a value hash of 2 and a terminalResult hash of 5 give 5 + 2 * 31 = 67.
        return this.terminalResult.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "Success(value=" + this.value + ", terminalResult=" + this.terminalResult + ")";
    }
}

/*
 * A RejectionResult that carries a non-null code string; two results are equal exactly when their
 * codes are equal.
 */
package unnamed;

import java.util.Objects;

public final class RejectedResult implements RejectionResult {
    public final String code;

    public RejectedResult(String code) {
        Objects.requireNonNull(code);
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RejectedResult)) return false;

        var that = (RejectedResult) o;

        if (code != null) {
            if (!code.equals(that.code)) return false;
        } else {
            if (that.code != null) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        // The text opens with Rejected(code= rather than the class name, and appendAndClose
        // receives the code and ')'.
        return HashCombiner.appendAndClose(new StringBuilder("Rejected(code="), code, ')');
    }
}

/*
 * IllegalStateException with a message; only the one-argument constructor rejects null, and the
 * int form ignores its int.
 */
package unnamed;

import java.util.Objects;

public final class PreconditionException extends IllegalStateException {
    public PreconditionException(String str) {
        super((String) Objects.requireNonNull(str));
    }

    public PreconditionException(String str, int i) {
        super(str);
    }
}

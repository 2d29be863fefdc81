/*
 * Immutable drag action that carries one session token. Equality, hash code and text form all
 * depend only on that token, so two instances built with the same token are interchangeable.
 */
package unnamed;

public final class CancelDrag implements DragAction {
    public final long sessionToken;

    public CancelDrag(long sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CancelDrag)) {
            return false;
        } else {
            CancelDrag drag = (CancelDrag)other;
            // Tokens are compared as primitive longs, so equality needs no null handling.
            return this.sessionToken == drag.sessionToken;
        }
    }

    @Override
    public final int hashCode() {
        // Equal tokens give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.sessionToken);
    }

    @Override
    public final String toString() {
        return "CancelDrag(sessionToken=" + this.sessionToken + ")";
    }
}

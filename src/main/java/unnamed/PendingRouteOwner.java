/*
 * Value wrapper around a token string; instances are compared and hashed by the token alone.
 */
package unnamed;

import kotlin.text.StringsKt;
public final class PendingRouteOwner {
    public final String token;

    public PendingRouteOwner(final String token) {
        this.token = token;
    }

    /**
     * Passes any string containing a non-whitespace character. Empty or all-whitespace strings go
     * to CoroutineErrors.requireFailed.
     */
    public static void requireNotBlank(final String s) {
        if (!StringsKt.isBlank(s)) {
            return;
        }
        CoroutineErrors.requireFailed("Pending route owner token must not be blank");
    }

    /**
     * Static, so the text can be built from a bare token; toString delegates here.
     */
    public static String describe(final String s) {
        return "PendingRouteOwner(token=" + s + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PendingRouteOwner && this.token.equals(((PendingRouteOwner)o).token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.token);
    }
}

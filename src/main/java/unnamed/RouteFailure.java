/*
 * Carries a refused deep link's DeepLinkError as a ParseResult, compared and hashed by that error
 * alone.
 */
package unnamed;

/**
 * A deep link that parseDeepLink refused, with the reason.
 */
public final class RouteFailure implements ParseResult {
    public final DeepLinkError error;

    public RouteFailure(DeepLinkError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Errors are compared by identity, so hashCode, taken from the same error, agrees for any
        // two equal results.
        return o instanceof RouteFailure && this.error == ((RouteFailure) o).error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "RouteFailure(error=" + this.error + ')';
    }
}

/*
 * Wraps a single non-null RouteEnvelope2 so that its equality and hashing are exactly those of the
 * wrapped route.
 */
package unnamed;

public final class OwnedRoute {
    public final RouteEnvelope2 route;

    public OwnedRoute(RouteEnvelope2 route) {
        if (route == null) {
            throw new NullPointerException();
        }
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedRoute)) {
            return false;
        }
        OwnedRoute other = (OwnedRoute) obj;
        return ObjectEquality.equalsNullSafe(this.route, other.route);
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    public final String toString() {
        // Prints with the prefix Owned rather than the class name, followed by the route's own
        // string form.
        return "Owned(route=" + this.route + ")";
    }
}

/*
 * Immutable pair of a route envelope and the source that authenticated it, with value-style
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class LegacyDirectExternalRoute {
    public final RouteEnvelope2 envelope;
    public final RouteSource authenticatedSource;

    public LegacyDirectExternalRoute(RouteEnvelope2 routeEnvelope, RouteSource routeSource) {
        this.envelope = routeEnvelope;
        this.authenticatedSource = routeSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LegacyDirectExternalRoute) {
            LegacyDirectExternalRoute legacyDirectExternalRoute = (LegacyDirectExternalRoute) obj;
            // The envelope is compared with equals, but the source is compared by reference (==).
            // Two routes are equal only when they hold the same source instance.
            if (this.envelope.equals(legacyDirectExternalRoute.envelope) && this.authenticatedSource == legacyDirectExternalRoute.authenticatedSource) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the envelope hash plus the source hash. Envelope hash 2 and source hash 5
        // give 67.
        return this.authenticatedSource.hashCode() + (this.envelope.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LegacyDirectExternalRoute(envelope=" + this.envelope + ", authenticatedSource=" + this.authenticatedSource + ")";
    }
}

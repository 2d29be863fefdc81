package unnamed;

/**
 * A route read from an intent of the old form (no route envelope): the envelope it stands for and
 * where it came from.
 */
public final class LegacyRoute {
    public final RouteEnvelope2 envelope;
    public final RouteSource source;

    public LegacyRoute(RouteEnvelope2 envelope, RouteSource source) {
        this.envelope = envelope;
        this.source = source;
    }
}

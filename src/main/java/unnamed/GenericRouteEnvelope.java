package unnamed;

/**
 * A route envelope that could not be read, with the reason.
 */
public final class GenericRouteEnvelope implements RouteParseResult {
    public final MessageParseError error;

    public GenericRouteEnvelope(MessageParseError error) {
        this.error = error;
    }
}

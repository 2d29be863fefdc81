package unnamed;

/**
 * What RouteParser.parse gives: a SuccessEnvelope or a GenericRouteEnvelope naming the error.
 */
public interface RouteParseResult {
}

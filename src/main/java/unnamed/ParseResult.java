package unnamed;

/**
 * What RouteSpec.decodeEnvelope gives: the decoded arguments, or why they could not be decoded.
 */
public interface ParseResult {
}

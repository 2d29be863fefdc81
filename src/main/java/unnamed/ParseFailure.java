/*
 * Three reasons a parse can fail: route mismatch, unsupported version, or malformed payload.
 */
package unnamed;

public enum ParseFailure {
    RouteMismatch,
    UnsupportedVersion,
    MalformedPayload
}

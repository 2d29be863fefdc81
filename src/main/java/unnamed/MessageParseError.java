/*
 * Reasons a message can fail to parse: empty, malformed, bad route id, bad schema version.
 */
package unnamed;

public enum MessageParseError {
    EmptyPayload,
    MalformedPayload,
    InvalidRouteId,
    InvalidSchemaVersion
}

package unnamed;

/**
 * Why an auth call failed before the server could answer it: no network, a session the server refused, or any other
 * request failure.
 */
public enum ErrorKind {
    Network,
    SessionInvalid,
    Request
}

package unnamed;

/**
 * Why the server refused a session: HTTP 401 (Unauthorized) or 499 (Kicked, signed in elsewhere).
 */
public enum SessionInvalidReason {
    Unauthorized,
    Kicked
}

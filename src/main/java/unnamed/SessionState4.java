package unnamed;

/**
 * Only two session states exist, so switches on it need just ACTIVE and PAUSED.
 */
public enum SessionState4 {
    ACTIVE,
    PAUSED;

    private SessionState4() {
    }
}

package unnamed;

/**
 * What Application.getSessionState() hands out: the session-level stores read outside any
 * screen (the boot-time timer restore reads identityStore).
 */
public final class SessionGraph {
    public final IdentityStore identityStore;

    public SessionGraph(IdentityStore identityStore) {
        this.identityStore = identityStore;
    }
}

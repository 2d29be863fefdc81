package unnamed;

/**
 * The signed-in session as screens read it through ForegroundEntryPoint.sessionComponent()
 * (TimerActivity.sessionIdentity): the container's session provider.
 */
public final class SessionComponent {
    public final SessionProvider sessionStore;

    public SessionComponent(SessionProvider sessionStore) {
        this.sessionStore = sessionStore;
    }
}

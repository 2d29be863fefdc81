package unnamed;

/**
 * The two session services the sign-in screen's view-model factory takes
 * (ForegroundEntryPoint.sessionServices(), SignInDependencies 1 -> SwitchingFactory 1), and the delete-account
 * screen's (ForegroundEntryPoint.serviceContainer(), ActionDispatcher -> SwitchingFactory 0).
 */
public final class SessionServicePair {
    public final SessionVisitorService first;
    public final SessionVisitorService second;

    public SessionServicePair(SessionVisitorService first, SessionVisitorService second) {
        this.first = first;
        this.second = second;
    }
}

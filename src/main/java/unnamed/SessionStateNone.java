package unnamed;

/** No session effect: clears the one shown (DashboardViewModel.render posts null). */
public final class SessionStateNone implements DashboardSessionEffect {
    public static final SessionStateNone INSTANCE = new SessionStateNone();

    private SessionStateNone() {
    }
}

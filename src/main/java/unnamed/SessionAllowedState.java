package unnamed;

/** The plan is valid (SessionAllowed): the Pro content is shown. */
public final class SessionAllowedState implements MembershipState {
    public static final SessionAllowedState INSTANCE = new SessionAllowedState();

    private SessionAllowedState() {
    }
}

package unnamed;

/** The access decision is being checked again (SessionError, published while the plan is fetched): not Pro yet. */
public final class GrantedAccessState implements MembershipState {
    public static final GrantedAccessState INSTANCE = new GrantedAccessState();

    private GrantedAccessState() {
    }
}

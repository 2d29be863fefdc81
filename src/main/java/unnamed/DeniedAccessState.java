package unnamed;

/** The plan is not available or has expired (DeniedAccess): not Pro. */
public final class DeniedAccessState implements MembershipState {
    public static final DeniedAccessState INSTANCE = new DeniedAccessState();

    private DeniedAccessState() {
    }
}

package unnamed;

/** No access decision for the signed-in identity (none signed in, another identity's decision, or a PendingAccess): not Pro. */
public final class NoAccessState implements MembershipState {
    public static final NoAccessState INSTANCE = new NoAccessState();

    private NoAccessState() {
    }
}

package unnamed;

/** The session machine's resting state (SessionTimer): no refused session is being handled. */
public final class SessionIdleState implements TimeSource {
    public static final SessionIdleState INSTANCE = new SessionIdleState();

    private SessionIdleState() {
    }

    @Override
    public final long getTimeMillis() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}

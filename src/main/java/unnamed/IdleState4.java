package unnamed;

/** The session machine's resting state (SessionTimer): no refused session is being handled. */
public final class IdleState4 implements TimeSource {
    public static final IdleState4 INSTANCE = new IdleState4();

    private IdleState4() {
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

package unnamed;

/** The loop editor opened for a task that has no repeat rule. */
public final class NoLoopMode implements LoopEditMode {
    public static final NoLoopMode INSTANCE = new NoLoopMode();

    @Override
    public final String toString() {
        return "NoLoopMode";
    }
}

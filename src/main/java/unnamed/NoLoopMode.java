package unnamed;

/** The loop editor opened for a task's own repeat rule ("NormalLoop"; ActionDispatcher5's first-commit LoopCreateMode). */
public final class NoLoopMode implements LoopEditMode {
    public static final NoLoopMode INSTANCE = new NoLoopMode();

    @Override
    public final String toString() {
        return "NoLoopMode";
    }
}

package unnamed;

/** The loop editor opened for a task's repeat rule. */
public final class LoopCreateMode implements LoopEditMode {
    public static final LoopCreateMode INSTANCE = new LoopCreateMode();

    @Override
    public final String toString() {
        return "LoopCreateMode";
    }
}

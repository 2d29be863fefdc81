package unnamed;

/**
 * The task editor's save status when no save is running.
 */
public final class SaveIdle implements SaveStatus {
    public static final SaveIdle INSTANCE = new SaveIdle();

    private SaveIdle() {
    }
}

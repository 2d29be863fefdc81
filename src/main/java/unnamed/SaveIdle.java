package unnamed;

/**
 * The time-log editor's save status when no save is running (Ready.saveStatus; BuilderState sets it,
 * the screen and Dispatch.snapshotOf compare with it).
 */
public final class SaveIdle implements SaveStatus {
    public static final SaveIdle INSTANCE = new SaveIdle();

    private SaveIdle() {
    }
}

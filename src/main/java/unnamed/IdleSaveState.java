package unnamed;

/** No widget config save is running or waiting to be claimed. */
public final class IdleSaveState implements SnapshotState {
    public static final IdleSaveState INSTANCE = new IdleSaveState();

    private IdleSaveState() {
    }

    public String toString() {
        return "Idle";
    }
}

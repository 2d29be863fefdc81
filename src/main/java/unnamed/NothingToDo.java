package unnamed;

/**
 * SessionStateStore's answer when the stored selection could not be read or cleaned up.
 */
public final class NothingToDo implements SelectionState {
    public static final NothingToDo INSTANCE = new NothingToDo();

    private NothingToDo() {
    }
}

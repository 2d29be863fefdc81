package unnamed;

/**
 * A widget configuration's selection when nothing is chosen.
 */
public final class NoSelection implements SelectionState {
    public static final NoSelection INSTANCE = new NoSelection();

    private NoSelection() {
    }
}

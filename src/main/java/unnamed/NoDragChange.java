package unnamed;

/**
 * A drag that ended without moving its item.
 */
public final class NoDragChange implements DragEndResult {
    public static final NoDragChange INSTANCE = new NoDragChange();

    private NoDragChange() {
    }
}

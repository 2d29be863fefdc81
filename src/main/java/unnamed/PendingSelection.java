package unnamed;

/**
 * A widget's selection while the render input's owner is not the store's current owner: the widgets are left as drawn (SearchRouteHelpers.mapCodePoints).
 */
public final class PendingSelection implements SelectionState {
    public static final PendingSelection INSTANCE = new PendingSelection();

    private PendingSelection() {
    }
}

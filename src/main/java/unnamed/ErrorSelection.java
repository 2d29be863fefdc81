package unnamed;

/**
 * A widget's selection when its store cannot be read: the widgets are left as drawn (SearchRouteHelpers.mapCodePoints).
 */
public final class ErrorSelection implements SelectionState {
    public static final ErrorSelection INSTANCE = new ErrorSelection();

    private ErrorSelection() {
    }
}

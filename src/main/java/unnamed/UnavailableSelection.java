package unnamed;

/**
 * SessionStateStore's answer when the widget's record was saved under another owner or generation.
 */
public final class UnavailableSelection implements SelectionState {
    public static final UnavailableSelection INSTANCE = new UnavailableSelection();

    private UnavailableSelection() {
    }
}

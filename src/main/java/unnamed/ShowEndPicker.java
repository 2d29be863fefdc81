package unnamed;

/**
 * Asks the goal editor to open the end date picker with its quick items.
 */
public final class ShowEndPicker implements InitializeParams {
    public static final ShowEndPicker INSTANCE = new ShowEndPicker();

    private ShowEndPicker() {
    }
}

package unnamed;

/**
 * Asks the goal editor to open the start date picker with its quick items.
 */
public final class ShowStartPicker implements InitializeParams {
    public static final ShowStartPicker INSTANCE = new ShowStartPicker();

    private ShowStartPicker() {
    }
}

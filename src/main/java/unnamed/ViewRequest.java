package unnamed;

/**
 * Asks the goal editor to open the colour picker for the draft's theme colour.
 */
public final class ViewRequest implements InitializeParams {
    public static final ViewRequest INSTANCE = new ViewRequest();

    private ViewRequest() {
    }
}

package unnamed;

/**
 * Loop editor action: back was pressed. On a sub-page it goes back to the main page, on the main
 * page it closes the sheet without a result.
 */
public final class ConfirmAction implements TaskLoopAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }

    @Override
    public final String toString() {
        return "ConfirmAction";
    }
}

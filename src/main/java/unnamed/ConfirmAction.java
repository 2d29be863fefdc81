package unnamed;

/**
 * Loop editor action: the complete button was tapped. On the main page it closes the sheet, on a
 * sub-page it goes back to the main page.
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

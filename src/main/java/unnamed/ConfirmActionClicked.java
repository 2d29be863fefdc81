package unnamed;

/** The complete button, clicked in the Confirm route (discard pending): save the review instead. */
public final class ConfirmActionClicked {
    public static final ConfirmActionClicked INSTANCE = new ConfirmActionClicked();

    private ConfirmActionClicked() {
    }
}

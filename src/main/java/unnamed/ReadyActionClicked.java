package unnamed;

/** The complete button, clicked in the Ready route: save the review. */
public final class ReadyActionClicked {
    public static final ReadyActionClicked INSTANCE = new ReadyActionClicked();

    private ReadyActionClicked() {
    }
}

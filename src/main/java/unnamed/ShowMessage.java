package unnamed;

/**
 * The goal editor's back request (UiEventTask 1 dispatches it on back press). The reducer closes a
 * loading editor, hands a new goal's draft back, or asks to confirm discarding an edited goal.
 */
public final class ShowMessage implements InitializeParams {
    public static final ShowMessage INSTANCE = new ShowMessage();

    private ShowMessage() {
    }
}

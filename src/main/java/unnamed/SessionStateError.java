package unnamed;

/** A session error the user must confirm; action picks the dialog (UiActionFunction 5). */
public final class SessionStateError implements DashboardSessionEffect {
    public final ConfirmationAction action;

    public SessionStateError(ConfirmationAction action) {
        this.action = action;
    }
}

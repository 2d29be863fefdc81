package unnamed;

/**
 * Keeps a popup, its presenter and a position together; none of them change after construction.
 */
public final class TaskPlacement {
    public final MenuPopup popup;
    public final ActionMenuPresenter presenter;
    public final int position;

    public TaskPlacement(MenuPopup menuPopup, ActionMenuPresenter actionMenuPresenter, int i) {
        this.popup = menuPopup;
        this.presenter = actionMenuPresenter;
        this.position = i;
    }
}

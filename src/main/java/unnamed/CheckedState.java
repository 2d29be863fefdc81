package unnamed;

/** A checkable row's checked value, null when there is none to show (DispatchedAction 2). */
public final class CheckedState {
    public final Boolean checked;

    public CheckedState(Boolean checked) {
        this.checked = checked;
    }
}

package unnamed;

/** The account screen's action asking for the account to be loaded again (AccountDialogClickListener kind 0). */
public final class LoadAccountAction {
    public static final LoadAccountAction INSTANCE = new LoadAccountAction();

    private LoadAccountAction() {
    }
}

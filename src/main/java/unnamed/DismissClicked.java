package unnamed;

/** The add-goal-review screen's back button or back press. */
public final class DismissClicked {
    public static final DismissClicked INSTANCE = new DismissClicked();

    private DismissClicked() {
    }
}

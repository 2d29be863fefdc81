package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The plain types BottomSheetNavigator (the task details screen's sheet opener) is built from. Nothing in
 * the program builds the navigator; each type holds only what BottomSheetNavigator uses.
 */
public final class BottomSheetNavigatorTypes {

    private BottomSheetNavigatorTypes() {
    }

    /** The screen the sheets open over: its child fragment manager and its task tree view model. */
    public interface ScreenFragment {
        FragmentManager childManager();

        TaskTreeViewModel taskTreeViewModel();
    }

    /** Reaches the screen the navigator works for. */
    public static final class DelegatingSupplier {
        public final ScreenFragment owner;

        public DelegatingSupplier(ScreenFragment owner) {
            this.owner = owner;
        }
    }

    /** Supplies the task card action the change-done-date sheet is for, null when there is none. */
    public interface TaskActionSupplier {
        Object invoke();
    }
}

package unnamed;

/**
 * The task editor's click events that CreateEditTaskClickListener dispatches to the editor (codes
 * 2, 8 and the default). Each is a single instance with no data.
 */
public final class CreateEditTaskClickEvents {

    private CreateEditTaskClickEvents() {
    }

    /** Task editor event: the done button was clicked. */
    public static final class DoneClicked implements PlanAvailabilityEvent {
        public static final DoneClicked INSTANCE = new DoneClicked();

        private DoneClicked() {
        }
    }

    /** Task editor event: the delete button was clicked. */
    public static final class DeleteClicked implements PlanAvailabilityEvent {
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        private DeleteClicked() {
        }
    }

    /** Task editor event: the icon row was clicked. */
    public static final class IconClicked implements PlanAvailabilityEvent {
        public static final IconClicked INSTANCE = new IconClicked();

        private IconClicked() {
        }
    }
}

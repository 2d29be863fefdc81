package unnamed;

/**
 * The task editor's click events that CreateEditTaskClickListener dispatches to the editor (codes
 * 2, 3, 4, 8, 9 and the default). Each is a single instance with no data.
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

    /** Task editor event: the date row was clicked. */
    public static final class DateClicked implements PlanAvailabilityEvent {
        public static final DateClicked INSTANCE = new DateClicked();

        private DateClicked() {
        }
    }

    /** Task editor event: the time row was clicked while a time is set. */
    public static final class TimeClicked implements PlanAvailabilityEvent {
        public static final TimeClicked INSTANCE = new TimeClicked();

        private TimeClicked() {
        }
    }

    /** Task editor event: the delete button was clicked. */
    public static final class DeleteClicked implements PlanAvailabilityEvent {
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        private DeleteClicked() {
        }
    }

    /** Task editor event: the color row was clicked. */
    public static final class ColorClicked implements PlanAvailabilityEvent {
        public static final ColorClicked INSTANCE = new ColorClicked();

        private ColorClicked() {
        }
    }

    /** Task editor event: the icon row was clicked. */
    public static final class IconClicked implements PlanAvailabilityEvent {
        public static final IconClicked INSTANCE = new IconClicked();

        private IconClicked() {
        }
    }
}

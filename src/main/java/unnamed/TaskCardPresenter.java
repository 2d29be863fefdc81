package unnamed;

/**
 * The goal details task cards' presenter (the todo fragment's card listener). It belongs to one
 * GoalTodoFragment; model.selectionDispatcher tracks the list's one slid-open card, as
 * TaskCardCallbacks.tertiary does for the list-at-date cards.
 */
public final class TaskCardPresenter {
    public final GoalTodoFragment screen;
    public final Model model = new Model();

    public TaskCardPresenter(GoalTodoFragment screen) {
        this.screen = screen;
    }

    /** The cards' shared state. */
    public static final class Model {
        public final TrackerRegistry selectionDispatcher = new TrackerRegistry();
    }
}

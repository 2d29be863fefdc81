package unnamed;

/**
 * The goal details task cards' presenter (GoalTodoFragment's card listener). model is the
 * fragment; its defaultHolder tracks the list's one slid-open card, as TaskCardCallbacks.tertiary
 * does for the list-at-date cards and SwipeOpenCards for the goals tab.
 */
public final class TaskCardPresenter {
    public final GoalTodoFragment model;

    public TaskCardPresenter(GoalTodoFragment model) {
        this.model = model;
    }
}

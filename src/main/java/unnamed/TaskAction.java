package unnamed;

/**
 * A task action of the goal to-do tab's cards (TaskEditEvent is one), which
 * GoalTodoFragment.dispatchTaskAction stamps with the route version and hands to the view model.
 */
public interface TaskAction {
}

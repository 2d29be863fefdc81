package unnamed;

/**
 * A row of the done goal's task list as the goal details state holds it (GoalDetailsItems.items):
 * a year title (MonthHeader), a day title (DayHeader) or a task (ItemRow).
 */
public abstract class ListItem {
}

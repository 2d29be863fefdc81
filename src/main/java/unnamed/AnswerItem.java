package unnamed;

/**
 * A row of the month task list (CheckAnswer for a task card, DayTitle2 for a day title); the
 * adapter keys rows by getStableId.
 */
public interface AnswerItem {
    long getStableId();
}

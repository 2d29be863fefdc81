/*
 * UI action asking for a timer to start for one task id; two actions are equal when their task ids
 * match.
 */
package unnamed;

public final class StartTimerAction implements UiAction {
    public final String taskId;

    public StartTimerAction(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean equals(Object other) {
        if ((this != other) && !((other instanceof StartTimerAction) && taskId.equals(((StartTimerAction) other).taskId))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the task id's hash alone, so actions that are equal hash alike.
        return taskId.hashCode();
    }

    public String toString() {
        return StringBuilders.finishWithString(new StringBuilder("StartTimer(taskId="), taskId, ')');
    }
}

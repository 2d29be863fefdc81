package unnamed;

import java.util.UUID;

/**
 * Goal details effect: open the task details sheet of a task (value = task id).
 */
public final class GoalUpdateEffect implements ActionEvent {
    public final UUID value;

    public GoalUpdateEffect(UUID value) {
        this.value = value;
    }
}

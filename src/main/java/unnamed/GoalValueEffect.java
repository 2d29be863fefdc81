package unnamed;

import java.util.UUID;

/**
 * Goal details effect: open the task editor for a task (value = task id).
 */
public final class GoalValueEffect implements ActionEvent {
    public final UUID value;

    public GoalValueEffect(UUID value) {
        this.value = value;
    }
}

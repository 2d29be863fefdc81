package unnamed;

import java.util.UUID;

/**
 * Goal details effect: open the review screen of the goal (value = goal id).
 */
public final class TaskItemEffect implements ActionEvent {
    public final UUID value;

    public TaskItemEffect(UUID value) {
        this.value = value;
    }
}

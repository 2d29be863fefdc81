package unnamed;

import java.util.UUID;

/**
 * The goal editor opened to edit the goal with this id.
 */
public final class EditGoalLaunch implements LaunchSource {
    public final UUID goalId;

    public EditGoalLaunch(UUID goalId) {
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EditGoalLaunch && this.goalId.equals(((EditGoalLaunch) obj).goalId));
    }

    @Override
    public final int hashCode() {
        return this.goalId.hashCode();
    }
}

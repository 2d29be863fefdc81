package unnamed;

/**
 * Goal-details reducer action: the done tab shows the tasks of this status (DoneGoalFragment.selectStatus).
 */
public final class SetDoneStatus {
    public final StepResult status;

    public SetDoneStatus(StepResult status) {
        this.status = status;
    }
}

package unnamed;

/**
 * The observed goal's details were read (CaptureLambda 15 reduces it to SelectAction).
 */
public final class SelectEvent implements GoalEvent {
    public final GoalDetail detail;

    public SelectEvent(GoalDetail detail) {
        this.detail = detail;
    }
}

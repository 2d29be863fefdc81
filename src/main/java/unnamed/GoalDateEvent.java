package unnamed;

/** A task card's key (task and list date) with the week start it was bound under. */
public final class GoalDateEvent {
    public final TaskCardDateKey key;
    public final WeekStartSnapshot weekSnapshot;

    public GoalDateEvent(TaskCardDateKey key, WeekStartSnapshot weekSnapshot) {
        this.key = key;
        this.weekSnapshot = weekSnapshot;
    }
}

package unnamed;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The task row a goal-details card action targets (GoalDetailsCardActionRequest.binding): the task,
 * its root's creation time and the route generation it was shown under (ReceiverDispatch 16 builds
 * the TaskSnapshotKey from them in that order), the row's date and the week start of the row.
 * Nothing in the program builds a card action request yet; this holds only what ReceiverDispatch
 * reads.
 */
public final class CardBinding {
    public final UUID taskId;
    public final long startTime;
    public final long endTime;
    public final LocalDate date;
    public final WeekStartSnapshot weekSnapshot;

    public CardBinding(UUID taskId, long startTime, long endTime, LocalDate date, WeekStartSnapshot weekSnapshot) {
        this.taskId = taskId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
        this.weekSnapshot = weekSnapshot;
    }
}

package unnamed;

import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus;

import java.time.LocalDate;

/**
 * One date of a CheckInTaskRecord: its status, the check-ins made and the check-ins the task's
 * frequency asks for.
 */
public final class CheckInCellRecord {
    public final LocalDate date;
    public final WidgetCheckInTaskCellStatus status;
    public final int checkInTimes;
    public final int frequencyTimes;

    public CheckInCellRecord(LocalDate date, WidgetCheckInTaskCellStatus status, int checkInTimes, int frequencyTimes) {
        this.date = date;
        this.status = status;
        this.checkInTimes = checkInTimes;
        this.frequencyTimes = frequencyTimes;
    }
}

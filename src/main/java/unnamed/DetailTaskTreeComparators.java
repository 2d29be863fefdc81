package unnamed;

import com.fenlania.relax.domain.model.Task;

import java.time.LocalDate;

/**
 * The task orders a goal's sort type picks between two task trees of that goal. A task with no start
 * date (or no start time on the same day) sorts after one that has it; ties fall back to the higher
 * orderIndex first, then the newest task first.
 */
public final class DetailTaskTreeComparators {
    public static final DetailTaskTreeComparators INSTANCE = new DetailTaskTreeComparators();

    public final int creationTimeDescending(DetailTaskTree a, DetailTaskTree b) {
        return Long.compare(b.task.getCreatedAt(), a.task.getCreatedAt());
    }

    public final int creationTimeAscending(DetailTaskTree a, DetailTaskTree b) {
        return Long.compare(a.task.getCreatedAt(), b.task.getCreatedAt());
    }

    public final int orderIndexDescending(DetailTaskTree a, DetailTaskTree b) {
        return Integer.compare(b.task.getOrderIndex(), a.task.getOrderIndex());
    }

    public final int startTimeAscending(DetailTaskTree a, DetailTaskTree b) {
        return byStartDate(a, b, false);
    }

    // Only the day order is reversed: tasks of the same day still run earliest start time first.
    public final int startTimeDescending(DetailTaskTree a, DetailTaskTree b) {
        return byStartDate(a, b, true);
    }

    private int byStartDate(DetailTaskTree a, DetailTaskTree b, boolean descending) {
        LocalDate aDate = a.task.getStartDate();
        LocalDate bDate = b.task.getStartDate();
        if (aDate != null && bDate != null) {
            if (aDate.equals(bDate)) {
                return inSameDay(a, b);
            }
            return descending ? bDate.compareTo(aDate) : aDate.compareTo(bDate);
        }
        if (aDate == null && bDate == null) {
            return byDefault(a, b);
        }
        return aDate == null ? 1 : -1;
    }

    private int inSameDay(DetailTaskTree a, DetailTaskTree b) {
        Integer aTime = a.task.getStartTimeMinutes();
        Integer bTime = b.task.getStartTimeMinutes();
        if (aTime != null && bTime != null) {
            return aTime.equals(bTime) ? creationTimeDescending(a, b) : aTime.compareTo(bTime);
        }
        if (aTime == null && bTime == null) {
            return byDefault(a, b);
        }
        return aTime == null ? 1 : -1;
    }

    private int byDefault(DetailTaskTree a, DetailTaskTree b) {
        Task aTask = a.task;
        Task bTask = b.task;
        return aTask.getOrderIndex() == bTask.getOrderIndex() ? creationTimeDescending(a, b) : orderIndexDescending(a, b);
    }
}

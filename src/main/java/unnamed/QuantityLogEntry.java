package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

import java.util.UUID;

/**
 * One quantity log placed on a day chart: its task and progress calculation type, the minute it is
 * plotted at, its exact time, its value, the record (log group) it belongs to and its position in
 * that group.
 */
public final class QuantityLogEntry {
    public final UUID taskId;
    public final TaskQuantityProgressCalculationType calculationType;
    public final long minuteTime;
    public final long time;
    public final double quantity;
    public final Object record;
    public final int index;

    public QuantityLogEntry(UUID taskId, TaskQuantityProgressCalculationType calculationType, long minuteTime, long time, double quantity, Object record, int index) {
        this.taskId = taskId;
        this.calculationType = calculationType;
        this.minuteTime = minuteTime;
        this.time = time;
        this.quantity = quantity;
        this.record = record;
        this.index = index;
    }
}

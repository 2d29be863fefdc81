package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * One task row of the weekly check-in grid before it is planned for a widget
 * (ParcelUtils2.buildCheckInTasks): its shape, title, color, owner and one cell per date.
 */
public final class CheckInTaskRecord {
    public final UUID taskId;
    public final String title;
    public final Integer color;
    public final String ownerUserId;
    public final WidgetTaskShapeFacts shape;
    public final List<CheckInCellRecord> cells;

    public CheckInTaskRecord(UUID taskId, String title, Integer color, String ownerUserId, WidgetTaskShapeFacts shape, List<CheckInCellRecord> cells) {
        this.taskId = taskId;
        this.title = title;
        this.color = color;
        this.ownerUserId = ownerUserId;
        this.shape = shape;
        this.cells = cells;
    }
}

package unnamed;

import java.util.UUID;

/**
 * The add-sub-task row of the task details list (TaskDetailsAdapter), built by TaskListItemMapper
 * from an OtherTaskDetails item. It belongs to no task, so its key is null.
 */
public final class StatusCleared implements StatusEvent {
    public final long stableId;
    public final OtherTaskDetails config;
    public final UUID key = null;

    public StatusCleared(long stableId, OtherTaskDetails config) {
        this.stableId = stableId;
        this.config = config;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final UUID getKey() {
        return this.key;
    }

    @Override
    public final Object getEventSourceNode() {
        return this.config;
    }
}

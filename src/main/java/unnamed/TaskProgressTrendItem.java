package unnamed;

import java.util.UUID;

/** A task loaded for the progress-trend config screen (TaskProgressTrendFacts.tasks). */
public final class TaskProgressTrendItem {
    public final UUID id;
    public final String title;
    public final boolean hasQuantityInfo;

    public TaskProgressTrendItem(UUID id, String title, boolean hasQuantityInfo) {
        this.id = id;
        this.title = title;
        this.hasQuantityInfo = hasQuantityInfo;
    }
}

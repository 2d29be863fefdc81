package unnamed;

import java.util.UUID;

/**
 * What the time-log editor was launched for: a new log on a task (CreateTarget) or one existing
 * log (EditTarget).
 */
public interface TaskRef {
    UUID getTaskId();
}

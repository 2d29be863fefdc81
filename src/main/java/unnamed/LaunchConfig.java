package unnamed;

import java.util.UUID;

/**
 * What the quantity-log editor was launched for; every launch names its task (Edit adds the log
 * being edited).
 */
public interface LaunchConfig {
    UUID getTaskId();
}

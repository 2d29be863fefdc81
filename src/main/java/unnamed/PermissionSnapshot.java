package unnamed;

import java.util.Map;

/**
 * What the system allows for notifications at one moment: the overall resolution, each category
 * channel's access, and whether notifications are enabled for the app at all.
 */
public final class PermissionSnapshot {
    public final ResolutionState resolution;
    public final Map<RepeatKind, AccessStatus> channelAccess;
    public final Boolean notificationsEnabled;

    public PermissionSnapshot(ResolutionState resolution, Map<RepeatKind, AccessStatus> channelAccess, Boolean notificationsEnabled) {
        this.resolution = resolution;
        this.channelAccess = channelAccess;
        this.notificationsEnabled = notificationsEnabled;
    }
}

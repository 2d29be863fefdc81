/*
 * Builds one permission reading per call. snapshot() asks NotificationManagerCompat whether the
 * app's notifications are on, then maps each RepeatKind to its channel id through channelOf and
 * grades that channel with channelAccess. The two parts are read independently, so a channel can
 * read Allowed while the permission is NotEnabled.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the app's notification permission state from the system: notifications off gives
 * NotEnabled; each category's channel is Missing until created, and Blocked when its importance
 * is none or its group is blocked.
 */
public final class NotificationPermissionReader {
    public final Context context;

    public NotificationPermissionReader(Context context) {
        this.context = context;
    }

    public final PermissionSnapshot snapshot() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this.context);
        boolean enabled = manager.areNotificationsEnabled();
        // An EnumMap keeps the entries in RepeatKind declaration order, whatever order they are
        // put in.
        Map<RepeatKind, AccessStatus> channelAccess = new EnumMap<>(RepeatKind.class);
        for (RepeatKind role : RepeatKind.values()) {
            channelAccess.put(role, channelAccess(manager, channelOf(role).id));
        }
        // The one enabled flag gives both the permission state (Allowed or NotEnabled) and the
        // boxed notificationsEnabled value.
        return new PermissionSnapshot(enabled ? ResolutionState.Allowed : ResolutionState.NotEnabled, channelAccess, Boolean.valueOf(enabled));
    }

    /**
     * The three named roles get their own channels; any other RepeatKind falls to the default
     * branch and USER_CALLBACK.
     */
    private static FrequencyKind channelOf(RepeatKind role) {
        switch (role) {
            case Task:
                return FrequencyType.TASK;
            case Timer:
                return FrequencyType.TIMER;
            case DailySummary:
                return FrequencyType.DAILY_SUMMARY;
            default:
                return FrequencyType.USER_CALLBACK;
        }
    }

    /**
     * The checks run in a fixed order. A channel not yet created gives Missing. A group is looked
     * up only when the channel names one, and an id that finds no group gives Unknown. A blocked
     * group gives Blocked before importance is read, so a channel of default importance inside a
     * blocked group reads Blocked.
     */
    private static AccessStatus channelAccess(NotificationManagerCompat manager, String channelId) {
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        if (channel == null) {
            return AccessStatus.Missing;
        }
        String groupId = channel.getGroup();
        if (groupId != null) {
            NotificationChannelGroup group = manager.getNotificationChannelGroup(groupId);
            if (group == null) {
                return AccessStatus.Unknown;
            }
            if (group.isBlocked()) {
                return AccessStatus.Blocked;
            }
        }
        return channel.getImportance() == NotificationManager.IMPORTANCE_NONE ? AccessStatus.Blocked : AccessStatus.Allowed;
    }
}

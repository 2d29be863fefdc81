package unnamed;

import java.util.ArrayList;

/**
 * The summary of all notification categories that the always-visible access view and its
 * controller show: which categories the system blocks, and whether everything is allowed.
 */
public final class NotificationAccessSupport {
    private NotificationAccessSupport() {
    }

    /**
     * The categories whose channel the snapshot reports as Blocked, in RepeatKind order.
     */
    public static ArrayList blockedKinds(GateState state) {
        ArrayList kinds = new ArrayList();
        for (RepeatKind kind : RepeatKind.values()) {
            if (state.permission.channelAccess.get(kind) == AccessStatus.Blocked) {
                kinds.add(kind);
            }
        }
        return kinds;
    }

    /**
     * True when notifications are allowed for the app and every category's channel is Allowed; a
     * Missing or Unknown channel makes it false.
     */
    public static boolean allAllowed(GateState state) {
        PermissionSnapshot snapshot = state.permission;
        if (snapshot.resolution != ResolutionState.Allowed) {
            return false;
        }
        for (RepeatKind kind : RepeatKind.values()) {
            if (snapshot.channelAccess.get(kind) != AccessStatus.Allowed) {
                return false;
            }
        }
        return true;
    }

    /**
     * What NotificationAccessController shows when the screen for the destination could not be
     * started (no activity handles it, or the system refused it): the view's feedback line tells
     * that the device does not offer it. Every destination gets the same message.
     */
    public static void showFallback(com.fenlania.relax.shared.notification.NotificationFeedback view, SettingsDestination destination) {
        view.showFeedback(com.fenlania.relax.R.string.notification_access_unsupported);
    }
}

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
}

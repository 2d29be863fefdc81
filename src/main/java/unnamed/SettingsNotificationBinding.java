/*
 * Holds the notification guide's views. The constructor stores its six arguments, unchecked, in
 * final fields of the same names, which never change afterwards.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the notification settings guide (feature_notification_permissions_settings_notification).
 */
public final class SettingsNotificationBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button goToSettingsButton;
    public final TextView notificationPermissionDescription1;
    public final TextView notificationPermissionDescription2;
    /**
     * An int kept beside the views and never read by this class; it is set once from the
     * constructor's last argument.
     */
    public final int kind;

    public SettingsNotificationBinding(LinearLayout root, ImageButton backButton, Button goToSettingsButton, TextView notificationPermissionDescription1, TextView notificationPermissionDescription2, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.goToSettingsButton = goToSettingsButton;
        this.notificationPermissionDescription1 = notificationPermissionDescription1;
        this.notificationPermissionDescription2 = notificationPermissionDescription2;
        this.kind = kind;
    }
}

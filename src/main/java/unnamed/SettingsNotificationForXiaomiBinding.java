/*
 * Holds the views of the longer notification guide: four description texts where the plain guide
 * has two, and no kind value. The constructor copies its seven arguments, unchecked, into final
 * fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the Xiaomi notification settings guide
 * (feature_notification_permissions_settings_notification_for_xiaomi).
 */
public final class SettingsNotificationForXiaomiBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button goToSettingsButton;
    /**
     * The descriptions are numbered 1 to 4 and kept as separate fields, so adding or dropping a
     * step changes the constructor's parameter list and every call that builds this holder.
     */
    public final TextView notificationPermissionDescription1;
    public final TextView notificationPermissionDescription2;
    public final TextView notificationPermissionDescription3;
    public final TextView notificationPermissionDescription4;

    public SettingsNotificationForXiaomiBinding(LinearLayout root, ImageButton backButton, Button goToSettingsButton, TextView notificationPermissionDescription1, TextView notificationPermissionDescription2, TextView notificationPermissionDescription3, TextView notificationPermissionDescription4) {
        this.root = root;
        this.backButton = backButton;
        this.goToSettingsButton = goToSettingsButton;
        this.notificationPermissionDescription1 = notificationPermissionDescription1;
        this.notificationPermissionDescription2 = notificationPermissionDescription2;
        this.notificationPermissionDescription3 = notificationPermissionDescription3;
        this.notificationPermissionDescription4 = notificationPermissionDescription4;
    }
}

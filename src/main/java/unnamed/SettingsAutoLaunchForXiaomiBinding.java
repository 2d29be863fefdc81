/*
 * Holds the views of the shorter auto-launch guide: one description where the other guide has
 * three, plus the same back button, action card and settings button. The constructor only stores
 * its five arguments, unchecked, in final fields.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * The views of the auto-launch settings guide for Xiaomi (feature_notification_permissions_settings_auto_launch_for_xiaomi).
 */
public final class SettingsAutoLaunchForXiaomiBinding {
    public final LinearLayout root;
    public final TextView autoLaunchPermissionDescription1;
    /**
     * The back and settings buttons are typed as ImageButton and Button, so only views of those
     * classes fit here.
     */
    public final ImageButton backButton;
    public final CardView bottomActionCard;
    public final Button goToSettingsButton;

    public SettingsAutoLaunchForXiaomiBinding(LinearLayout root, TextView autoLaunchPermissionDescription1, ImageButton backButton, CardView bottomActionCard, Button goToSettingsButton) {
        this.root = root;
        this.autoLaunchPermissionDescription1 = autoLaunchPermissionDescription1;
        this.backButton = backButton;
        this.bottomActionCard = bottomActionCard;
        this.goToSettingsButton = goToSettingsButton;
    }
}

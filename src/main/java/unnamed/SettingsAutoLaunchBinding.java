/*
 * Holds the auto-launch guide's views once they have been found. The constructor copies each of
 * its seven arguments into the final field of the same name and does nothing else: no lookup and
 * no null check. The fields are exactly what the caller passed and never change afterwards.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * The views of the auto-launch settings guide (feature_notification_permissions_settings_auto_launch).
 */
public final class SettingsAutoLaunchBinding {
    public final LinearLayout root;
    /**
     * The three description texts are separate fields rather than a list, so each step's text is
     * reached by its own number, 1 to 3.
     */
    public final TextView autoLaunchPermissionDescription1;
    public final TextView autoLaunchPermissionDescription2;
    public final TextView autoLaunchPermissionDescription3;
    public final ImageButton backButton;
    public final CardView bottomActionCard;
    public final Button goToSettingsButton;

    public SettingsAutoLaunchBinding(LinearLayout root, TextView autoLaunchPermissionDescription1, TextView autoLaunchPermissionDescription2, TextView autoLaunchPermissionDescription3, ImageButton backButton, CardView bottomActionCard, Button goToSettingsButton) {
        this.root = root;
        this.autoLaunchPermissionDescription1 = autoLaunchPermissionDescription1;
        this.autoLaunchPermissionDescription2 = autoLaunchPermissionDescription2;
        this.autoLaunchPermissionDescription3 = autoLaunchPermissionDescription3;
        this.backButton = backButton;
        this.bottomActionCard = bottomActionCard;
        this.goToSettingsButton = goToSettingsButton;
    }
}

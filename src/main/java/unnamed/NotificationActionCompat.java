/*
 * Holds one notification action built from a title and a PendingIntent. The icon is fixed to the
 * phone drawable, the extras start empty, and the action is enabled and marked as showing a user
 * interface.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.fenlania.relax.R;

public final class NotificationActionCompat {
    public IconCompat mIcon;
    public int mIconResId;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final CharSequence title;
    public boolean enabled;
    public final boolean showsUserInterface;

    public NotificationActionCompat(String str, PendingIntent intent) {
        super();
        IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.mIcon = icon;
        // Type 2 is IconCompat's resource type, and only that type carries a resource id.
        // Otherwise mIconResId stays 0.
        if (icon.getType() == 2) {
            this.mIconResId = icon.getResId();
        }
        this.title = NotificationBuilder.limitLength(str);
        this.actionIntent = intent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.enabled = true;
    }
}

package unnamed;

import android.content.Context;

/**
 * The context a notification-settings lookup resolves its intents in (ActionRunner 0: the app's or
 * a channel's notification settings, else the app details).
 */
public final class SettingsContext {
    public final Context context;

    public SettingsContext(Context context) {
        this.context = context;
    }
}

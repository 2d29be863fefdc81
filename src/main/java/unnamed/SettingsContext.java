package unnamed;

import android.content.Context;

/**
 * The context a notification-settings lookup resolves its intents in (ActionRunner 0: the app's or
 * a channel's notification settings, else the app details). The session store's settings launcher
 * (SessionStore2.sessionSource), which ComponentProvider's default puts in the OperationRequest.
 */
public final class SettingsContext {
    public final Context context;

    public SettingsContext(Context context) {
        this.context = context;
    }
}

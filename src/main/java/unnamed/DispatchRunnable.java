/*
 * Runnable that passes a SettingsProvider to a CrashlyticsCore's log method when run.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore logger;
    public final SettingsProvider message;

    public DispatchRunnable(CrashlyticsCore appLogger, SettingsProvider message, int i) {
        this.kind = i;
        this.logger = appLogger;
        this.message = message;
    }

    @Override
    public final void run() {
        // The 0 branch and the default make the same call, so every kind value behaves alike.
        switch (this.kind) {
            case 0:
                this.logger.log(this.message);
                break;
            default:
                this.logger.log(this.message);
                break;
        }
    }
}

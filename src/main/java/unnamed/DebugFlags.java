package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crash reporting through Firebase Crashlytics. Application.initSdks calls initialize once the
 * user has agreed; until then enabled stays false and reported exceptions are dropped.
 */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();
    public static volatile boolean enabled;

    private DebugFlags() {
    }

    public static void initialize(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        enabled = true;
    }

    public static void logException(Throwable throwable) {
        // Exceptions caught before initialize are not recorded anywhere.
        if (!enabled) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}

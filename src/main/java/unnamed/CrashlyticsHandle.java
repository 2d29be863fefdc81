/*
 * Wraps a CrashlyticsCore and looks up the shared handle from the default registry.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsHandle {
    public final CrashlyticsCore core;

    public CrashlyticsHandle(CrashlyticsCore appLogger) {
        this.core = appLogger;
    }

    public static CrashlyticsHandle getInstance() {
        CrashlyticsRegistry registry = CrashlyticsRegistry.getDefault();
        // The registry is initialized before its components map is read.
        registry.ensureInitialized();
        CrashlyticsHandle crashlyticsHandle = (CrashlyticsHandle) registry.components.get(CrashlyticsHandle.class);
        if (crashlyticsHandle != null) {
            return crashlyticsHandle;
        }
        // A missing component goes to ErrorHelper.throwNullPointer with this message, and null is
        // returned only if that call returns.
        ErrorHelper.throwNullPointer("FirebaseCrashlytics component is not present.");
        return null;
    }
}

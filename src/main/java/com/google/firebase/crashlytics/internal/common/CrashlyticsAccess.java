package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

/**
 * Reaches the package-private parts of the served Crashlytics core for the decompiled copies of its
 * workers (unnamed.MultiTaskRunnable). The controller type itself is
 * package-private, so it is handed out as an Object.
 */
public final class CrashlyticsAccess {
    private CrashlyticsAccess() {
    }

    public static Object controller(CrashlyticsCore core) {
        return core.getController();
    }

    public static UserMetadata userMetadata(CrashlyticsCore core) {
        return core.getController().getUserMetadata();
    }

    public static boolean isHandlingException(Object controller) {
        return ((CrashlyticsController) controller).isHandlingException();
    }
}

package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

/**
 * Reaches the package-private parts of the served Crashlytics core for the decompiled copies of its
 * workers (unnamed.MultiTaskRunnable) and of its app-quality sessions subscriber (unnamed.LabelSynchronizer). The
 * controller and the app-quality sessions store types are package-private, so they are handed out as Objects.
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

    /** A CrashlyticsAppQualitySessionsStore over the file store (its constructor is package-private). */
    public static Object newAppQualitySessionsStore(FileStore fileStore) {
        return new CrashlyticsAppQualitySessionsStore(fileStore);
    }

    /** The store's rotateSessionId: persists and keeps the session id when it differs from the current one. */
    public static void rotateSessionId(Object store, String sessionId) {
        ((CrashlyticsAppQualitySessionsStore) store).rotateSessionId(sessionId);
    }
}

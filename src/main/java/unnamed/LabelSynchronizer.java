/*
 * Keeps a Crashlytics DataCollectionArbiter and an app-quality sessions store built from a
 * FileStore. setLabel hands a new session id to that store while holding the store's own monitor.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAccess;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.util.Objects;

public final class LabelSynchronizer {
    public final DataCollectionArbiter store;
    public final Object holder;

    public LabelSynchronizer(DataCollectionArbiter labelStore, FileStore crashReportManager) {
        this.store = labelStore;
        // The sessions store is created once per instance and also serves as the lock in setLabel.
        this.holder = CrashlyticsAccess.newAppQualitySessionsStore(crashReportManager);
    }

    /**
     * The string is passed through unchanged as the new session id.
     */
    public final void setLabel(String str) {
        Object dictionarySynchronizer = this.holder;
        synchronized (dictionarySynchronizer) {
            // The served store's rotateSessionId compares, persists and keeps the id under this same lock.
            CrashlyticsAccess.rotateSessionId(dictionarySynchronizer, str);
        }
    }
}

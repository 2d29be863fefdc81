package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Removes the earlier notification scheduler's entries: one preferences file per category
 * ("notifications_" + category), one "notification_..." key per scheduled item. A removal is
 * claimed first (DispatchLambda 1), then written here; a failed one stays claimed and blocks the
 * journal until recoverPendingRemoval writes it again.
 */
public final class RemovalJournal {
    public final RemovalClaim state = new RemovalClaim();
    public final Function1 prefsProvider;

    public RemovalJournal(Context context) {
        this.prefsProvider = category -> new SharedPrefsStore(context.getSharedPreferences("notifications_" + category, 0));
    }

    /**
     * Removes the claimed key if it still holds the claimed value. Success releases the claim;
     * failure keeps it and marks it failed.
     */
    public final boolean replay(JournalRecordKey key) {
        SharedPrefsStore prefs = (SharedPrefsStore) this.prefsProvider.invoke(key.category);
        String current = prefs.getString(key.preferenceKey);
        boolean removed = current == null || !current.equals(key.rawValue)
                || prefs.prefs.edit().remove(key.preferenceKey).commit();
        synchronized (this.state) {
            if (key.equals(this.state.pendingKey)) {
                if (removed) {
                    this.state.pendingKey = null;
                    this.state.blocker = null;
                } else {
                    this.state.blocker = Boolean.FALSE;
                }
            }
        }
        return removed;
    }

    /**
     * True when nothing is left claimed, after removing a claimed key again if there is one.
     */
    public final boolean recoverPendingRemoval() {
        JournalRecordKey pending;
        synchronized (this.state) {
            pending = this.state.pendingKey;
            this.state.blocker = null;
            if (pending == null) {
                return true;
            }
        }
        return replay(pending);
    }
}

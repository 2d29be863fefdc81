package unnamed;

import android.content.Context;

import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Keeps the notification effect journal (RecordReplayer's envelope) as JSON under "journal" in
 * its own preferences file. A write is claimed first (ActionRunner's journal branch), then
 * committed here; a failed write stays claimed and blocks reads and new claims until
 * recoverPendingCommit writes it again.
 */
public final class CommitJournal {
    public static final Type JOURNAL_SERIALIZER = TypeToken.getParameterized(NotificationEffectJournalEnvelope.class, AndroidNotificationPlatformIdentity.class).getType();
    public final SharedPrefsStore preferences;
    public final JournalCodec codec = new JournalCodec();
    public final CommitClaim claimState = new CommitClaim();

    public CommitJournal(Context context) {
        this.preferences = new SharedPrefsStore(context.getSharedPreferences("notification_effect_journal", 0));
    }

    /**
     * Writes the claimed text synchronously. Success releases the claim; failure keeps it and
     * marks it failed.
     */
    public final boolean commit(String encoded) {
        boolean written = this.preferences.prefs.edit().putString("journal", encoded).commit();
        synchronized (this.claimState) {
            if (encoded.equals(this.claimState.claimedKey)) {
                if (written) {
                    this.claimState.claimedKey = null;
                    this.claimState.completion = null;
                } else {
                    this.claimState.completion = Boolean.FALSE;
                }
            }
        }
        return written;
    }

    /**
     * True when nothing is left claimed, after writing a claimed text again if there is one.
     */
    public final boolean recoverPendingCommit() {
        String pending;
        synchronized (this.claimState) {
            pending = this.claimState.claimedKey;
            if (pending == null) {
                this.claimState.completion = null;
                return true;
            }
            // A failed claim may be retried here only.
            this.claimState.completion = null;
        }
        return commit(pending);
    }
}

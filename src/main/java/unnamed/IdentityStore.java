package unnamed;

import android.content.SharedPreferences;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The last published session identity, kept on disk so the boot-time timer restore
 * (MultiCaseSuspendLambda 4) can read it before any sign-in publishes one again.
 * Written on every identity change (ApplicationEventHandler 4); null clears it.
 */
public final class IdentityStore {
    private final SharedPreferences prefs;

    public IdentityStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final SessionIdentity getIdentity() {
        String userId = this.prefs.getString("user_id", null);
        if (userId == null || !this.prefs.contains("epoch")) {
            return null;
        }
        return new SessionIdentity(userId, this.prefs.getLong("epoch", 0L));
    }

    public final void setIdentity(SessionIdentity identity) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (identity == null) {
            editor.remove("user_id").remove("epoch");
        } else {
            editor.putString("user_id", identity.getUserId()).putLong("epoch", identity.getEpoch());
        }
        editor.apply();
    }
}
